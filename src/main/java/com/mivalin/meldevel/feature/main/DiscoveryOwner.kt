/*
 * Returns the activity's ViewModelStore from a no-argument function, so view models are scoped to
 * that activity.
 */
package com.mivalin.meldevel.feature.main

internal class DiscoveryOwner(
    private val thisViewModels: MainActivity
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    public override operator fun invoke(): androidx.lifecycle.ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
