/*
 * Resolves the lazy owner only on the first invoke, then returns that same owner's ViewModelStore
 * on every later call.
 */
package com.mivalin.meldevel.feature.campaign

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
