/*
 * Picks the view model factory for the lazily resolved owner: the owner's own default factory if
 * it has one, otherwise the LoginStartFragment's default factory.
 */
package com.mivalin.meldevel.feature.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: LoginStartFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ownerLazy.value.let { owner ->
        when (owner) {
            is HasDefaultViewModelProviderFactory -> {
                owner.defaultViewModelProviderFactory
            }
            else -> {
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
