/*
 * Supplies the creation extras for ConciergeFragment's lazily created view model. These are the
 * host activity's default extras, read when the view model is first resolved.
 */
package com.mivalin.meldevel.feature.concierge

import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(
    private val fragment: ConciergeFragment,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
