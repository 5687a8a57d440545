/*
 * Supplies CreationExtras for a view model lookup and reads the lazy owner only when invoked.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [ViewModelStoreOwner] が[HasDefaultViewModelProviderFactory]の場合それらのデフォルトの拡張を
 * そうでない場合[CreationExtras.Empty]を返す
 *
 */
class ViewModelExtrasProducer(
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * This is always null, so invoke goes straight to the owner. It returns the owner's default
     * extras if the owner has a default factory, and CreationExtras.Empty otherwise.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras =
        this.extrasProducer
            ?.invoke()
            ?: this.ownerDelegate.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else null }
            ?: CreationExtras.Empty
}
