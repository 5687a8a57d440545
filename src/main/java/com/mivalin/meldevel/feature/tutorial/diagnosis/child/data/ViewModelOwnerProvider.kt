package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import androidx.lifecycle.ViewModelStoreOwner

// Supplies the fragment from the producer as the owner of the ViewModel store.
class ViewModelOwnerProvider(val ownerProducer: FragmentProvider) : () -> ViewModelStoreOwner {
    /**
     * Delegates on each call, so the owner is always the producer's single fragment.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
