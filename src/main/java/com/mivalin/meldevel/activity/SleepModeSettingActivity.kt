/*
 * Lets the user turn sleep mode on or off and choose a start time, and saves each change through
 * editUserUseCase. onCreate injects dependencies and fills the switch and time label from the
 * stored user. It then calls reload, which verifies with the server and applies the server's state
 * again. Switch toggles feed switchSubject and time choices feed timeSubject; combineLatest joins
 * them, and each pair that passes the filter becomes an edit request. isReloading is raised while
 * reload pushes server state into the views and subjects.
 */
package com.mivalin.meldevel.activity

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.core.common.activity.BaseActivity
import app.core.common.activity.SleepModeErrorHandler
import app.core.common.activity.SleepModeSuccessHandler
import app.core.common.databinding.SleepModeSettingBinding
import app.core.common.di.AppComponent
import app.core.common.model.SleepTime
import app.core.common.usecase.EditUserUseCase
import app.extension.rx.doOnFinally
import app.extension.rx.subscribeWithCallbacks
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.entity.UserEditRequest
import com.mivalin.meldevel.entity.UserVerify
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class SleepModeSettingActivity : BaseActivity() {
    companion object {
        @JvmField
        val DEFAULT_ARG = 0
    }

    val timeOptions: () -> List<SleepTime> = SelectableTimesProvider
    /**
     * NOT_SET stands for sleep mode off; the label then still shows START_PM_TEN in gray, so the
     * time picker has a default.
     */
    var selectedTime = SleepTime.NOT_SET
    var isSleepModeOn = false
    lateinit var binding: SleepModeSettingBinding

    /**
     * A PublishSubject keeps no value, so combineLatest emits nothing until the explicit onNext at
     * the end of onCreate, which runs after subscribing.
     */
    var switchSubject: PublishSubject<Boolean> = PublishSubject.create()
    var timeSubject: BehaviorSubject<SleepTime> = BehaviorSubject.create()
    lateinit var editUserUseCase: EditUserUseCase
    private var isReloading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 依存オブジェクトを注入する
        val mainApplication = MainApplication.getInstance()
        val appComponent = mainApplication.appComponent as AppComponent
        userRepository = appComponent.userRepositoryProvider.get()
        analytics = appComponent.analyticsProvider.get()
        preferences = appComponent.preferences()
        userStore = appComponent.userStore()
        editUserUseCase = appComponent.editUserUseCase()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sleep_mode_setting)
        binding.toolbar.title = getString(R.string.screen_sleep_mode_setting)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener(
            SleepModeClickListener(SleepModeClickListener.Kind.BACK, this))

        // Blocks on the first emission of the stored user; a null value would throw here.
        val user = userRepository.observeUser().blockingSingle().value!!
        selectedTime = SleepTime.fromString(user.sleepTime)
        if (selectedTime == SleepTime.NOT_SET) {
            selectedTime = SleepTime.START_PM_TEN
            binding.selectedTime.setTextColor(Color.GRAY)
        } else {
            binding.sleepModeSwitch.isChecked = true
            binding.selectedTime.setTextColor(Color.BLACK)
        }
        // Reads the switch state before its change listener is attached, so this first setting
        // pushes nothing to switchSubject.
        isSleepModeOn = binding.sleepModeSwitch.isChecked

        binding.selectedTime.text = resources.getString(selectedTime.displayTextId)
        binding.selectedTime.setOnClickListener(
            SleepModeClickListener(SleepModeClickListener.Kind.TIME, this))
        binding.sleepModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            switchSubject.onNext(isChecked)
            if (isChecked) {
                binding.selectedTime.setTextColor(Color.BLACK)
            } else {
                binding.selectedTime.setTextColor(Color.GRAY)
            }
        }


        binding.swipeRefresh.setOnRefreshListener { reload() }
        reload()

        Observables
            .combineLatest(switchSubject, timeSubject)
            .compose(bindToLifecycle())
            .filter { (switchOn, sleepTime) ->
                val appliedSleepTime = if (switchOn) sleepTime else SleepTime.NOT_SET
                // Drops states equal to the stored one and any emitted while reload applies the
                // server state, so the seed values and changes made by reload send no request.
                !isReloading && appliedSleepTime != SleepTime.fromString(
                    userRepository.observeUser().blockingSingle().value!!.sleepTime)

            }
            .subscribe { (switchOn, sleepTime) ->
                val sleepTimeString = if (switchOn) sleepTime.startTimeString else ""
                // Example: with the switch on and time T, this sends T.startTimeString; with the
                // switch off it sends an empty string whatever time is selected.
                val data = UserEditRequest(sleepTime = sleepTimeString)
                this.editUserUseCase.edit(data)
                    .compose(bindToLifecycle())
                    .subscribeWithCallbacks(SleepModeSuccessHandler(this, switchOn),
                        SleepModeErrorHandler(this))
            }
        // Seeded only after subscribing, so both subjects hold a value and combineLatest emits
        // once; the filter drops this pair when it matches the stored user.
        switchSubject.onNext(binding.sleepModeSwitch.isChecked)
        timeSubject.onNext(selectedTime)

    }

    /**
     * Shows the refresh spinner, fetches verified user data, saves it, and copies it into the
     * switch, label and timeSubject; errors are ignored, and doOnFinally stops the spinner either
     * way.
     */
    fun reload() {
        binding.swipeRefresh.isRefreshing = true
        userRepository.verify()
            .doOnFinally { binding.swipeRefresh.isRefreshing = false }
            .compose(bindToLifecycle())
            .subscribeWithCallbacks({ verify: UserVerify ->
                userRepository.saveUser(verify.user)
                val user = userRepository.observeUser().blockingSingle().value!!
                selectedTime = SleepTime.fromString(user.sleepTime)
                // Setting the switch below fires its change listener, which pushes into
                // switchSubject; while the flag is up, the filter drops that pair and the one from
                // timeSubject.
                isReloading = true
                binding.sleepModeSwitch.isChecked = selectedTime != SleepTime.NOT_SET

                if (binding.sleepModeSwitch.isChecked) {
                    binding.selectedTime.setTextColor(Color.BLACK)
                } else {
                    // Off state: the label falls back to START_PM_TEN in gray, as in onCreate.
                    selectedTime = SleepTime.START_PM_TEN
                    binding.selectedTime.setTextColor(Color.GRAY)
                }
                binding.selectedTime.text = resources.getString(selectedTime.displayTextId)
                timeSubject.onNext(selectedTime)
                isReloading = false
            }, ThrowableIgnorer)
    }
}
