/*
 * Returns the hosting activity's ViewModelStore for a SearchResultFragment, so view models
 * obtained through it are shared with that activity.
 */
package com.mivalin.meldevel.feature.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentViewModelStoreGetter(fragment: SearchResultFragment) : Function0<ViewModelStore> {
    private val thisActivityViewModels: Fragment = fragment

    override operator fun invoke(): androidx.lifecycle.ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
