/*
 * Returns the host activity's default view model factory for a search result fragment;
 * requireActivity throws if the fragment is not attached.
 */
package com.mivalin.meldevel.feature.search

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: BaseSearchResultFragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
