/*
 * Returns the owner from FragmentSupplier, which is the LoginStartFragment itself.
 */
package com.mivalin.meldevel.feature.login

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: FragmentSupplier
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
