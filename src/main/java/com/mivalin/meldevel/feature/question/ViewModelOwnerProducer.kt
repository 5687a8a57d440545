/*
 * Supplies a ViewModelStoreOwner by casting the fragment owner producer's result. A result that is
 * not an owner throws ClassCastException.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: FragmentOwnerProducer
) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
