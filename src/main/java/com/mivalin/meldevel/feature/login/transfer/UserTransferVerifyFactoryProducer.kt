/*
 * Supplies the verify activity's default ViewModel factory, for use as a lazy factory producer.
 */
package com.mivalin.meldevel.feature.login.transfer

import androidx.lifecycle.ViewModelProvider

class UserTransferVerifyFactoryProducer(
    private val activity: UserTransferVerifyActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
