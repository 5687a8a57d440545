/*
 * Supplies the activity's own view model store, so view models looked up through it live with the
 * activity.
 */
package com.mivalin.meldevel.feature.main

import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(
    private val activity: MainActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
