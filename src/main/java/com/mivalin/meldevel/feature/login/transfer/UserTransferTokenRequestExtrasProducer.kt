/*
 * Supplies ViewModel creation extras for the transfer token request screen. The local producer is
 * null, so the result is always the activity's default extras.
 */
package com.mivalin.meldevel.feature.login.transfer

import androidx.lifecycle.viewmodel.CreationExtras

class UserTransferTokenRequestExtrasProducer(
    private val activity: UserTransferTokenRequestActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extrasProducer: (() -> CreationExtras?)? = null
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
