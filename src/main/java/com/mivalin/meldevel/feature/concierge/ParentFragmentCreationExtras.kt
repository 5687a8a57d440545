/*
 * Supplies the creation extras for a view model looked up from
 * ConciergeSampleQuestionsBottomSheetFragment. These are the host activity's default extras, not
 * the parent fragment's.
 */
package com.mivalin.meldevel.feature.concierge

import androidx.lifecycle.viewmodel.CreationExtras

class ParentFragmentCreationExtras(
    private val parentFragment: ConciergeSampleQuestionsBottomSheetFragment,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: parentFragment.requireActivity().defaultViewModelCreationExtras
    }
}
