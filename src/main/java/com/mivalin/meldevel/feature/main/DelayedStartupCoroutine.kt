package com.mivalin.meldevel.feature.main

import kotlinx.coroutines.delay

// Waits 500 ms, then asks the view model to refresh.
internal suspend fun MainActivity.delayedStartup() {
    // If the coroutine is cancelled within 500 ms, refreshCircle never runs.
    delay(500)
    mainViewModel.refreshCircle()
}
