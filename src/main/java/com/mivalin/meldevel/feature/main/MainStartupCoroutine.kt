package com.mivalin.meldevel.feature.main

// Asks the view model to update its state.
internal suspend fun MainActivity.startupTicks() {
    // All state changes happen inside mainViewModel; this only forwards the call.
    mainViewModel.updateState()
}
