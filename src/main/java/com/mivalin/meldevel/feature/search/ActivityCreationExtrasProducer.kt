/*
 * Supplies CreationExtras for view models requested from a SearchResultFragment. It asks
 * extrasProducer first, and when that yields null it falls back to the hosting activity's default
 * creation extras.
 */
package com.mivalin.meldevel.feature.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(fragment: SearchResultFragment) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null
    private val thisActivityViewModels: Fragment = fragment

    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        var extras: CreationExtras? = extrasProducer?.invoke()

        if (extras == null) {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            extras = thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
        }
        return extras as androidx.lifecycle.viewmodel.CreationExtras
    }
}
