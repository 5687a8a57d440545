/*
 * Returns the wrapped activity's ViewModelStore on each call, so view models created through it
 * are kept in the activity's own store.
 */
package com.mivalin.meldevel.feature.region

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RegionZipcodeActivityStoreGetter(activity: RegionSettingByZipcodeActivity) : Function0<ViewModelStore> {
    @JvmField
    val activity: ComponentActivity = activity

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
