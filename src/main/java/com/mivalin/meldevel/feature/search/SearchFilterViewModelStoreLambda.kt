/*
 * Gives SearchFilterBottomSheet its host activity's view-model store, so the sheet and the
 * activity share view models.
 */
package com.mivalin.meldevel.feature.search

import androidx.lifecycle.ViewModelStore

internal class SearchFilterViewModelStoreLambda(
    private val fragment: SearchFilterBottomSheet,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
