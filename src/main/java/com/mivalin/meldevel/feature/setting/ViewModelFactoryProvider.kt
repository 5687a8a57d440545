/*
 * Hands out the activity's default ViewModel factory, reading it from the activity on each call
 * rather than capturing it at construction.
 */
package com.mivalin.meldevel.feature.setting

import androidx.lifecycle.ViewModelProvider

// --- adapters for androidx delegate calls ---

class ViewModelFactoryProvider(
    private val activity: SleepModeSettingActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
