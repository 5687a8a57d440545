/*
 * Yields SearchResultActivity's view-model store, so view models obtained through it are scoped to
 * that activity.
 */
package com.mivalin.meldevel.feature.search

import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreLambda(
    private val activity: SearchResultActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
