/*
 * Supplies the verify activity's ViewModelStore, so its view models are scoped to that activity.
 */
package com.mivalin.meldevel.feature.login.transfer

import androidx.lifecycle.ViewModelStore

class UserTransferVerifyStoreProducer(
    private val activity: UserTransferVerifyActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
