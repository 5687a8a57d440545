/*
 * Supplies the host activity's default factory for FaqFragment's ViewModel; requireActivity throws
 * if the fragment is detached.
 */
package com.mivalin.meldevel.feature.faq

import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val fragment: FaqFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
