/*
 * Returns the hosting activity's default ViewModelProvider.Factory for a SearchResultFragment, so
 * view models requested this way are built by the activity's factory; it throws if the fragment is
 * detached.
 */
package com.mivalin.meldevel.feature.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentDefaultFactoryProducer(fragment: SearchResultFragment) : Function0<ViewModelProvider.Factory> {
    private val thisActivityViewModels: Fragment = fragment

    override operator fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
