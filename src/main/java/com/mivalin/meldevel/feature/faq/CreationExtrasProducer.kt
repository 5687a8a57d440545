/*
 * Supplies creation extras for FaqFragment's ViewModel; with no producer set, it falls back to the
 * host activity's default extras.
 */
package com.mivalin.meldevel.feature.faq

import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val fragment: FaqFragment) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
