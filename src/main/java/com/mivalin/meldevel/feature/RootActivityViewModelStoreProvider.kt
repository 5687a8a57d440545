/*
 * Supplier that returns the root activity's view-model store, read from the activity on every
 * invocation rather than captured once.
 */
package com.mivalin.meldevel.feature

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RootActivityViewModelStoreProvider(
    activity: RootActivity,
) : Function0<ViewModelStore> {
    private val activity: ComponentActivity = activity

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
