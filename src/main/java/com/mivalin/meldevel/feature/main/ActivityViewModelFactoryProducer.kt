/*
 * Returns the main activity's default view-model factory on every call, as a function object for
 * factory producers.
 */
package com.mivalin.meldevel.feature.main

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer (private val activity: MainActivity) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
