/*
 * Supplies the transfer token request activity's ViewModelStore, so its view models are scoped to
 * that activity.
 */
package com.mivalin.meldevel.feature.login.transfer

import androidx.lifecycle.ViewModelStore

class UserTransferTokenRequestStoreProducer(
    private val activity: UserTransferTokenRequestActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
