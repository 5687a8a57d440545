/*
 * Loads the daily message setting into the view model's state. It first emits null, then emits a
 * success holding the fetched entry or a failure holding the thrown error.
 */
package com.mivalin.meldevel.feature.setting.feature

import kotlinx.coroutines.CoroutineScope
import notification.DailyMessageType

/**
 * ViewModelのinit時初回呼び出しで初回データロードをはじめる
 */
internal class LoadSettingCoroutine(
    private val viewModel: DailyMessageSettingViewModel
) {
    @Suppress("SuspendFunWithCoroutineScopeReceiver")
    suspend operator fun CoroutineScope.invoke() {
        viewModel.settingState.emit(null) // Cleared

        val setting =
            runCatching {
                // A response without a daily message entry becomes a success with enabled true,
                // not an error.
                viewModel.userRepository.fetchUserFeatures().features.filterIsInstance<DailyMessageType>().firstOrNull()
            }.fold(
                onSuccess = { Result.success(it ?: DailyMessageType(true)) },
                onFailure = { Result.failure<DailyMessageType>(it) }
            )

        viewModel.settingState.emit(setting)
    }
}
