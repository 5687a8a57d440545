/*
 * Runs UserEditRemoteConfigCollector inside the activity's repeatOnStarted block and hands it that
 * block's coroutine scope.
 */
package com.mivalin.meldevel.feature.user

import com.mivalin.meldevel.util.extension.androidx.repeatOnStarted
import kotlinx.coroutines.CoroutineScope

internal class UserEditCollectorRunner(private val activity: UserEditActivity) {

    suspend fun run(scope: CoroutineScope) {
        activity.repeatOnStarted { UserEditRemoteConfigCollector(activity).collect(this) }
    }
}
