/*
 * Returns the owner's view model store, reading the lazy owner on each call.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
