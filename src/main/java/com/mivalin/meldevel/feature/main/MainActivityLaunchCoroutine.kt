package com.mivalin.meldevel.feature.main

import com.mivalin.meldevel.util.extension.androidx.repeatOnStarted

/**
 * Passes a VeltaZoArranger built on the activity to the activity's repeatOnStarted extension.
 */
suspend fun MainActivityLaunchCoroutine(
    activity: MainActivity
) {
    activity.repeatOnStarted(VeltaZoArranger(activity))
}
