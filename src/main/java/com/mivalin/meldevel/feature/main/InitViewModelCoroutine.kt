/*
 * Asks the main view model to save its last action time.
 */
package com.mivalin.meldevel.feature.main

suspend fun initViewModel(activity: MainActivity) {
    activity.mainViewModel.saveLastActionTime()
}
