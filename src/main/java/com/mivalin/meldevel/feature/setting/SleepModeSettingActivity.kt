/*
 * Sleep mode settings screen. The switch and the time row send events to the view model, and the
 * time picker's result returns through a fragment result listener. Every state emission redraws
 * the status text, the switch and the row visibility, and may open the picker.
 */
package com.mivalin.meldevel.feature.setting

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import com.mivalin.meldevel.R
import com.mivalin.meldevel.databinding.ActivitySleepModeSettingBinding
import com.mivalin.meldevel.feature.AdjustLifecycleObserver
import com.mivalin.meldevel.util.extension.applyInsetsTo
import dagger.hilt.android.AndroidEntryPoint
import app.util2.AppUtils

@AndroidEntryPoint
class SleepModeSettingActivity : HiltSleepModeSettingActivity() {

    val viewModel by viewModels<SleepModeSettingViewModel>()

    lateinit var binding: ActivitySleepModeSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.lockPortrait(this)
        // Registers the shared AdjustLifecycleObserver so it follows this activity's lifecycle
        // events.
        lifecycle.addObserver(AdjustLifecycleObserver.instance)

        binding = ActivitySleepModeSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()

        binding.root.applyInsetsTo(binding.appBar, binding.scrollView)

        with(binding.toolbar) {
            title = getString(R.string.screen_sleep_mode_setting)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { finish() }
        }

        binding.selectedTimeLayout.setOnClickListener {
            viewModel.handleEvent(ClickedSleepTimeText.instance)
        }

        // Setting isChecked while rendering state fires this listener only when the value actually
        // changes. When it does, it sends ClickedSleepModeSwitch with the state's own value.
        binding.sleepModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.handleEvent(ClickedSleepModeSwitch(isChecked))
        }

        // The time picker's choice or cancel goes to the view model (CallbackAdapter kind 0).
        supportFragmentManager.setFragmentResultListener("REQUEST_SLEEP_TIME_SELECT", this, CallbackAdapter(this, 0))

        viewModel.viewState.observe(this) { state ->
            // The view model asks for the time picker by giving it choices; it clears them once one is picked.
            val popup = state.shouldShowSelectSleepTimePopup
            // The tag check keeps repeated emissions with the same choices from opening a second
            // picker while one is shown.
            if (popup.selectableString.isNotEmpty() && supportFragmentManager.findFragmentByTag("SleepTimeSelect") == null) {
                SleepTimeSelectDialogFragment().apply {
                    // Copies the choices and selected index into the dialog's arguments under
                    // "ARGS".
                    arguments = bundleOf("ARGS" to SleepTimeSelectDialogInitialValue(popup.selectableString, popup.selectedIndex))
                }.show(supportFragmentManager, "SleepTimeSelect")
            }

            // スリープモードONの場合は設定済みの時間帯、
            // OFFの場合は手動設定用の文言を表示する
            val sleepTime = if (state.isEnableSleepMode) {
                state.selectedSleepTimeText
            } else {
                getString(R.string.label_sleep_manual)
            }

            with(binding) {
                status.text = sleepTime
                sleepModeSwitch.isChecked = state.isEnableSleepMode
                // The time row is shown only while sleep mode is on, so the picker can be opened
                // only then.
                selectedTimeLayout.isGone = state.isEnableSleepMode.not()
            }
        }
    }
}
