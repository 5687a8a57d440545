/*
 * Supplies CreationExtras for building a ViewModel. A non-null result from extrasProducer wins.
 * Otherwise it uses the lazily resolved owner's default extras, or CreationExtras.Empty when the
 * owner has no default factory.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        val extrasResult = if (extrasProducer != null) {
            extrasProducer()
        } else {
            null
        }
        if (extrasResult != null) {
            return extrasResult
        }
        // The owner Lazy is read only after the producer yields null, so a producer result never
        // forces the owner.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
