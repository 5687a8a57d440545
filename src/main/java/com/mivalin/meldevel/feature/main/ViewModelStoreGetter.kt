/*
 * Gives the activity's ViewModelStore on demand, reading it from the activity at each invoke.
 */
package com.mivalin.meldevel.feature.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(
    activity: MainActivity
) : Function0<ViewModelStore> {

    private val thisViewModels: ComponentActivity = activity

    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
