/*
 * Returns the activity's ViewModelStore on each call, so view models share its lifetime.
 */
package com.mivalin.meldevel.feature.setting

import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: SleepModeSettingActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
