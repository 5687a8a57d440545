/*
 * Adapts a FragmentOwnerProvider into a ViewModelStoreOwner supplier by calling it on each
 * invocation.
 */
package com.mivalin.meldevel.util.extension.androidx

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val ownerProducer: FragmentOwnerProvider,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
