/*
 * Forwards each invoke to the wrapped function, so whether the same owner or a new one is returned
 * depends entirely on that function.
 */
package com.mivalin.meldevel.feature.campaign

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
