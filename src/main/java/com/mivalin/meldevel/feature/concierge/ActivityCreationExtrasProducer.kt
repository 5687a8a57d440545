package com.mivalin.meldevel.feature.concierge

import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProducer(

    private val activity: ConciergeQuestionListWebViewActivity

) : () -> CreationExtras {

    // No custom extras producer is supplied, so the activity's defaults are used
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Always falls back to the activity's default creation extras.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
