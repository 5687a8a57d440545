/*
 * Shows a three-way autoplay choice and keeps the checked radio button in step with the stored
 * setting. A tap goes through ClickHandler, which pushes the chosen value into onSettingClick and
 * checks the matching button at once. AutoplaySettingConsumer takes each pushed value on to the
 * view model. The stored value is fetched off the main thread and written to
 * viewModel.currentSetting. The observer on viewModel.autoplaySetting re-checks the button, and
 * viewModel.shouldShowError is passed to ErrorHandler.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.core.common.activity.BaseActivity
import app.core.common.databinding.ActivityAutoplaySettingBinding
import app.core.common.di.AppComponent
import app.core.common.error.ErrorHandler
import app.core.common.model.AutoplaySetting
import app.core.common.viewmodel.AutoplaySettingConsumer
import app.core.common.viewmodel.AutoplaySettingViewModel
import app.core.common.viewmodel.factory.ViewModelFactory
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class AutoplaySettingActivity : BaseActivity() {
    companion object {
        /**
         * Declared in the companion so ClickHandler can call it inside with(activity) and still
         * reach the private binding. Clearing before checking leaves exactly the given id checked,
         * even if another button was checked first.
         */
        fun AutoplaySettingActivity.selectRadioButton(@IdRes id: Int) {
            with(binding) {
                radioGroup.clearCheck()
                radioGroup.check(id)
            }
        }
    }

    // index 0 closes the screen, 1 to 3 select ON, OFF_EXCEPT_WIFI and OFF
    class ClickHandler(private val index: Int, private val activity: AutoplaySettingActivity) :
            View.OnClickListener {
        /**
         * Indexes 1 to 3 each push their value first and then check the button. Any index outside
         * 0..3 throws.
         */
        override fun onClick(view: View) {
            when (index) {
                0 -> activity.finish()
                1 -> {
                    with(activity) {
                        onSettingClick.onNext(AutoplaySetting.ON)
                        selectRadioButton(R.id.autoplay_setting_on_button)
                    }
                }
                2 -> {
                    with(activity) {
                        onSettingClick.onNext(AutoplaySetting.OFF_EXCEPT_WIFI)
                        selectRadioButton(R.id.autoplay_setting_off_except_wifi_button)
                    }
                }
                3 -> {
                    with(activity) {
                        onSettingClick.onNext(AutoplaySetting.OFF)
                        selectRadioButton(R.id.autoplay_setting_off_button)
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    private lateinit var binding: ActivityAutoplaySettingBinding
    private lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: AutoplaySettingViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AutoplaySettingViewModel::class.java)
    }
    private val onSettingClick = PublishSubject.create<AutoplaySetting>()
    /**
     * Holds the fetch and error subscriptions, which are all disposed in onDestroy.
     */
    private val activityDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (MainApplication.instance.appComponent as AppComponent).run {
            eventLogger = eventLoggerProvider.get()
            userPreferences = userPreferencesProvider.get()
            imageLoader = provideImageLoader()
            networkMonitor = provideNetworkMonitor()
            // Must stay ahead of every viewModel access below, or the lazy delegate hits an unset
            // lateinit.
            viewModelFactory = provideViewModelFactory()
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_autoplay_setting)

        with(binding.toolbar) {
            title = getString(R.string.screen_autoplay_setting)
            setNavigationIcon(R.drawable.ic_back)
            // Index 0 makes the back arrow call finish().
            setNavigationOnClickListener(ClickHandler(0, this@AutoplaySettingActivity))
        }
        binding.onButton.setOnClickListener(ClickHandler(1, this))
        binding.offExceptWifiButton.setOnClickListener(ClickHandler(2, this))
        binding.offButton.setOnClickListener(ClickHandler(3, this))

        // Show the user's stored setting, then hand each selection to the view model
        viewModel.userRepository.fetchUser()
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    response.data?.let { user ->
                        runOnUiThread { viewModel.currentSetting.value = user.autoplaySetting }
                    }
                }, { _ -> })
                .addTo(activityDisposables)
        // This disposable goes into the view model's container, not activityDisposables, so
        // onDestroy here does not end it.
        onSettingClick.subscribe(AutoplaySettingConsumer(viewModel))
                .addTo(viewModel.compositeDisposable)

        // Observed with this activity as lifecycle owner. Values reach it only while the activity
        // is active, and the observer is removed on destroy. A value equal to the current choice
        // simply re-checks the same button.
        viewModel.autoplaySetting.observe(this, Observer { setting ->
            when (setting) {
                AutoplaySetting.ON -> selectRadioButton(R.id.autoplay_setting_on_button)
                AutoplaySetting.OFF_EXCEPT_WIFI -> {
                    selectRadioButton(R.id.autoplay_setting_off_except_wifi_button)
                }
                AutoplaySetting.OFF -> selectRadioButton(R.id.autoplay_setting_off_button)
            }
        })

        // Not lifecycle-bound; it is released when this activity is destroyed.
        viewModel.shouldShowError.subscribe { error -> ErrorHandler.handle(error, this) }
                .addTo(activityDisposables)
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so a late fetch result or error does not reach a
        // destroyed activity.
        activityDisposables.dispose()
        super.onDestroy()
    }
}
