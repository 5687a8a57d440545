/*
 * Returns a lambda that reads the activity's view-model store on each call.
 */
package com.mivalin.meldevel.feature.main

import androidx.lifecycle.ViewModelStore

internal fun ComponentViewModelStoreProducer(
    activity: MainActivity,
): Function0<ViewModelStore> {
    return {
        activity.viewModelStore
    }
}
