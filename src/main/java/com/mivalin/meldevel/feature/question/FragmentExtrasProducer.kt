/*
 * Supplies ViewModel creation extras from the host activity's defaults when no producer is set.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.viewmodel.CreationExtras

private class FragmentExtrasProducer(
    private val fragment: QuestionFragment,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    /**
     * requireActivity throws if the fragment is detached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
