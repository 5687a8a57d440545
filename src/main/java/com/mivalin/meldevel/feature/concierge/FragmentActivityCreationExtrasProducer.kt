package com.mivalin.meldevel.feature.concierge

import androidx.lifecycle.viewmodel.CreationExtras

internal class FragmentActivityCreationExtrasProducer(

    private val fragment: ConciergeQuestionFragment

) : () -> CreationExtras {

    // No custom extras producer is supplied, so the activity's defaults are used
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so call only
     * after attach.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
