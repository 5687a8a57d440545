/*
 * Returns the wrapped activity's ViewModelStore on each call, so view models created through it
 * live in the activity's store.
 */
package com.mivalin.meldevel.feature.region

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RegionSettingActivityStoreGetter(activity: RegionSettingActivity) : Function0<ViewModelStore> {
    @JvmField
    val activity: ComponentActivity = activity

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
