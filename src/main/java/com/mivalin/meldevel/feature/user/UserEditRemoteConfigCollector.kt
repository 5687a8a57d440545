/*
 * Collects the activity's shared remote-config events with a SwitchingFlowCollector. collect
 * suspends until the flow completes or the coroutine is cancelled.
 */
package com.mivalin.meldevel.feature.user

import com.mivalin.meldevel.feature.article.SwitchingFlowCollector
import kotlinx.coroutines.CoroutineScope

internal class UserEditRemoteConfigCollector(private val activity: UserEditActivity) {

    suspend fun collect(scope: CoroutineScope) {
        activity.remoteConfig.sharedEvents.collect(SwitchingFlowCollector(activity, 11))
    }
}
