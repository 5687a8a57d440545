/*
 * Supplies ViewModel creation extras for BillingActivity, falling back to the activity's default
 * extras when extrasProducer yields none.
 */
package com.mivalin.meldevel.feature.premium

import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val activity: BillingActivity,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
