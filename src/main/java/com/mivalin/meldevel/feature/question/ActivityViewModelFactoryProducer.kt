/*
 * Supplies the host activity's default view-model factory for a QuestionFragment; requireActivity
 * throws if it is called before the fragment is attached.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: QuestionFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
