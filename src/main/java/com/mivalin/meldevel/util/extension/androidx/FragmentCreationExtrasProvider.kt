/*
 * Supplies ViewModel creation extras for a lazily resolved owner. It tries the extrasProducer's
 * extras first, then the owner's defaults if the owner implements
 * HasDefaultViewModelProviderFactory, and otherwise falls back to CreationExtras.Empty.
 */
package com.mivalin.meldevel.util.extension.androidx

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // The lazy owner is only resolved here, when no producer extras exist.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
