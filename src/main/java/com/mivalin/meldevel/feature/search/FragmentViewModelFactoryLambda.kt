/*
 * Gives SearchFilterBottomSheet its host activity's default factory; requireActivity throws
 * IllegalStateException if the sheet is detached when invoked.
 */
package com.mivalin.meldevel.feature.search

import androidx.lifecycle.ViewModelProvider

internal class FragmentViewModelFactoryLambda(
    private val fragment: SearchFilterBottomSheet,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
