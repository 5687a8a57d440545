/*
 * Records a tracking event for the feature, then toggles its daily message setting through the
 * view model. Any failure except coroutine cancellation goes to the error callback.
 */
package com.mivalin.meldevel.feature.setting.feature.compose

import com.mivalin.meldevel.feature.setting.feature.DailyMessageSettingViewModel
import notification.DailyMessageType
import kotlin.coroutines.cancellation.CancellationException

internal class FeatureTrackingCoroutine(
    private val onTrackEvent: (DailyMessageType) -> Unit,
    private val feature: DailyMessageType,
    private val viewModel: DailyMessageSettingViewModel,
    private val onError: (Throwable) -> Unit,
) {
    suspend operator fun invoke() {
        onTrackEvent(feature)
        runCatching { viewModel.toggleDailyMessageSetting() }
            .onFailure {
                // Cancellation is rethrown so that runCatching does not swallow it and the calling
                // coroutine still stops.
                if (it is CancellationException) throw it
                onError(it)
            }
    }
}
