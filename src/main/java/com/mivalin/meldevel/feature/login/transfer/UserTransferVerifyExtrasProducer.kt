/*
 * Supplies ViewModel creation extras for the verify screen. The local producer is null, so the
 * result is always the activity's default extras.
 */
package com.mivalin.meldevel.feature.login.transfer

import androidx.lifecycle.viewmodel.CreationExtras

class UserTransferVerifyExtrasProducer(
    private val activity: UserTransferVerifyActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extrasProducer: (() -> CreationExtras?)? = null
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
