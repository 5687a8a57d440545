/*
 * Supplies the activity's ViewModelStore as a function value, read only when invoked.
 */
package com.mivalin.meldevel.util.extension.androidx

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
