package com.mivalin.meldevel.feature.webview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Used by the [viewModels] delegate to produce the [ViewModelProvider.Factory].
 */
class ViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * Called lazily, so the factory is read when the view model is first requested.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
