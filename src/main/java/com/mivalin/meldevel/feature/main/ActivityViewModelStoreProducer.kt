/*
 * Returns the main activity's own view-model store on every call, scoping view models to it.
 */
package com.mivalin.meldevel.feature.main

import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer (private val activity: MainActivity) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore =
        activity.viewModelStore
}
