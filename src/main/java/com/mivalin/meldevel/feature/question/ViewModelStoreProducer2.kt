/*
 * Reads the lazy owner on each call and returns its ViewModelStore, so the owner is first resolved
 * only when a store is requested.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * [ViewModelStoreOwner] から [ViewModelStore] を取り出すクラス
 */
class ViewModelStoreProducer2(
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
