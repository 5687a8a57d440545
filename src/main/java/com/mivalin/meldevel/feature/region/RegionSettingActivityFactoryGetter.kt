/*
 * Returns the wrapped activity's default ViewModelProvider.Factory on each call, so the factory is
 * read when it is needed rather than at construction.
 */
package com.mivalin.meldevel.feature.region

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RegionSettingActivityFactoryGetter(activity: RegionSettingActivity) : Function0<ViewModelProvider.Factory> {
    @JvmField
    val activity: ComponentActivity = activity

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
