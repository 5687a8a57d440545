/*
 * Returns the activity's default ViewModelProvider factory from a no-argument function, the same
 * factory that DiscoveryFactory returns.
 */
package com.mivalin.meldevel.feature.main

import androidx.lifecycle.ViewModelProvider

internal class PointRewardFactory(
    private val thisViewModels: MainActivity
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {

    public override operator fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
