/*
 * Returns SearchResultActivity's default view-model provider factory when invoked, the same result
 * ActivityViewModelFactoryLambda gives.
 */
package com.mivalin.meldevel.feature.search

import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryLambda2(
    private val activity: SearchResultActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
