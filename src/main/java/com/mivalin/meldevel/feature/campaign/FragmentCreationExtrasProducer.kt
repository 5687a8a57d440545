/*
 * Supplies ViewModel CreationExtras from the activity that hosts the fragment. extrasProducer is
 * fixed at null, so each invoke falls through to the activity's defaultViewModelCreationExtras.
 */
package com.mivalin.meldevel.feature.campaign

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasProducer(private val fragment: Fragment) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
