/*
 * Collects the activity view model's loadingState and passes each value to SwitchingFlowCollector
 * with index 3; invoke suspends until the flow ends or is cancelled.
 */
package com.mivalin.meldevel.feature.login

import com.mivalin.meldevel.feature.article.SwitchingFlowCollector
import kotlinx.coroutines.CoroutineScope

class LoginSettingFlowCollector(
    private val activity: LoginSettingActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.loadingState
            .collect(SwitchingFlowCollector(activity, 3))
    }
}
