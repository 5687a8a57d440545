/*
 * Supplies view-model creation extras for the main activity, using the activity's default extras
 * whenever no override producer is set.
 */
package com.mivalin.meldevel.feature.main

import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer (private val activity: MainActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
