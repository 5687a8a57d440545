package com.mivalin.meldevel.feature.main

import com.mivalin.meldevel.util.extension.androidx.repeatWhenStarted

suspend fun MainActivityLaunchCoroutine(
    activity: MainActivity
) {
    // Suspends for as long as repeatWhenStarted runs the arranger.
    activity.repeatWhenStarted(VeltaZoArranger(activity))
}
