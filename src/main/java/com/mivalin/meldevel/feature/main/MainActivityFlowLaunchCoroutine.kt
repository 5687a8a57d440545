/*
 * Runs the combined-state collection inside the activity's repeatOnStarted extension.
 */
package com.mivalin.meldevel.feature.main

import com.mivalin.meldevel.util.extension.androidx.repeatOnStarted

suspend fun MainActivityFlowLaunchCoroutine(
    activity: MainActivity
) {
    activity.repeatOnStarted { MainActivityFlowCollectCoroutine(activity) }
}
