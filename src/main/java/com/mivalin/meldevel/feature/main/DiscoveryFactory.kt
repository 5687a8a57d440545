/*
 * Returns the activity's default ViewModelProvider factory from a no-argument function, the shape
 * a factory producer takes.
 */
package com.mivalin.meldevel.feature.main

import androidx.lifecycle.ViewModelProvider

internal class DiscoveryFactory(
    private val thisViewModels: MainActivity
) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
