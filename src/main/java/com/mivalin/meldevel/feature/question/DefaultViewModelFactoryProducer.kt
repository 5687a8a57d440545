/*
 * A zero-argument function that gives the host activity's default ViewModel factory, so the
 * question fragment must be attached when it is invoked.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class DefaultViewModelFactoryProducer(private val fragment: QuestionFragment) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
