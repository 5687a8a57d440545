/*
 * Supplies the transfer token request activity's default ViewModel factory, for use as a lazy
 * factory producer.
 */
package com.mivalin.meldevel.feature.login.transfer

import androidx.lifecycle.ViewModelProvider

class UserTransferTokenRequestFactoryProducer(
    private val activity: UserTransferTokenRequestActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
