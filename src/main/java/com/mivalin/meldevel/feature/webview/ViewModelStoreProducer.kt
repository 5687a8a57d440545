package com.mivalin.meldevel.feature.webview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Used by the [viewModels] delegate to produce the [ViewModelStore].
 */
class ViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * The view model lives in this activity's store and survives configuration changes with it.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
