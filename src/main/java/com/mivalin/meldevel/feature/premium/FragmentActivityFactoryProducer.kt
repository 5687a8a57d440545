/*
 * Gives PremiumSubscribeFragment the host activity's default ViewModel factory; requireActivity
 * throws IllegalStateException when the fragment is detached.
 */
package com.mivalin.meldevel.feature.premium

import androidx.lifecycle.ViewModelProvider

class FragmentActivityFactoryProducer(
    private val fragment: PremiumSubscribeFragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
