/*
 * Produces CreationExtras for a SearchResultFragment's view model lookup: extrasProducer is
 * consulted first, otherwise the hosting activity's defaultViewModelCreationExtras are returned.
 * It throws when the fragment has no activity.
 */
package com.mivalin.meldevel.feature.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasProducer(fragment: SearchResultFragment) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null
    private val thisActivityViewModels: Fragment = fragment

    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        var extras: CreationExtras? = extrasProducer?.invoke()

        if (extras == null) {
            extras = thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
        }
        return extras as androidx.lifecycle.viewmodel.CreationExtras
    }
}
