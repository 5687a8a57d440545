/*
 * Supplies ViewModel CreationExtras, taking them from extrasProducer when it yields some and
 * otherwise from the activity's defaults.
 */
package com.mivalin.meldevel.feature.circle.chat

import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val activity: BelroTraActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
