/*
 * Gives a search result fragment its activity's view model store, so its view models live at
 * activity scope.
 */
package com.mivalin.meldevel.feature.search

import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: BaseSearchResultFragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
