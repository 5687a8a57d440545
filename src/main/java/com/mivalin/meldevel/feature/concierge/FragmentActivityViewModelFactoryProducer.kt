/*
 * Supplies the hosting activity's default ViewModel factory, looked up on invoke, so the fragment
 * must be attached by then.
 */
package com.mivalin.meldevel.feature.concierge

import androidx.lifecycle.ViewModelProvider

internal class FragmentActivityViewModelFactoryProducer(

    private val fragment: ConciergeQuestionFragment

) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
