/*
 * Supplies creation extras for building view models, falling back to the activity's default
 * extras.
 */
package com.mivalin.meldevel.feature.main

import androidx.lifecycle.viewmodel.CreationExtras

internal class UserStore(
    private val activity: MainActivity
) : kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    /**
     * This is a val set to null, so invoke always returns activity.defaultViewModelCreationExtras.
     */
    private val extrasProducer: kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras>? = null

    public override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
