/*
 * Returns the default ViewModel creation extras of the search fragment's host activity, as its
 * question-fragment counterpart does; invoking it while detached throws.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ExtrasProducer(private val fragment: QuestionSearchFragment) :
    Lambda<CreationExtras>(0), () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (fragment.requireActivity().defaultViewModelCreationExtras)
    }
}
