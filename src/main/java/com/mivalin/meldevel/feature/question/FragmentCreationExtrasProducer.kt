/*
 * Supplies view-model creation extras for a QuestionCategoryBottomSheet from the default extras of
 * its host activity.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasProducer(
    private val fragment: QuestionCategoryBottomSheet
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // requireActivity throws if the bottom sheet is not attached to an activity when this is
        // invoked.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
