/*
 * Picks the factory for building a ViewModel. The lazily resolved owner's default factory is used
 * when the owner offers one; otherwise the fragment's own default factory is used. The owner is
 * not resolved until invoke runs.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    val fragment: DiagnosisChildDataFragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val delegateFactory: ViewModelProvider.Factory? = run {
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                null
            }
        }
        // A null delegate factory means the owner lacks HasDefaultViewModelProviderFactory, so the
        // fragment's factory stands in.
        val factoryPromise = if (delegateFactory != null) {
            delegateFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
        return factoryPromise
    }
}
