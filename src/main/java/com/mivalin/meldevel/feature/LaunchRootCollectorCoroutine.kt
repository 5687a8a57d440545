/*
 * Inside activity.withCreatedState, collects the root view model's theme-mode flow into the shared
 * ThemeModeCollector instance.
 */
package com.mivalin.meldevel.feature

import com.mivalin.meldevel.util.extension.androidx.withCreatedState

class LaunchRootCollectorCoroutine(private val activity: RootActivity) {
    suspend fun run() {
        return activity.withCreatedState {
            activity.viewModel.settingsFlow.collect(ThemeModeCollector.INSTANCE)
        }
    }
}
