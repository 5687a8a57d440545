package com.mivalin.meldevel.feature.main

// Emits a tick into the view model's flow.
internal suspend fun MainActivity.emitViewModelFlow() {
    // Unit carries no data; collectors react only to the emission itself.
    mainViewModel.timeTicker.emit(Unit)
}
