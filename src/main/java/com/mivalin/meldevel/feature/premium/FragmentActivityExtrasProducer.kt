/*
 * Supplies ViewModel creation extras for PremiumSubscribeFragment from its host activity's
 * defaults; requireActivity throws IllegalStateException if the fragment is detached.
 */
package com.mivalin.meldevel.feature.premium

import androidx.lifecycle.viewmodel.CreationExtras

class FragmentActivityExtrasProducer(
    private val fragment: PremiumSubscribeFragment,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
