/*
 * Supplies creation extras for SearchResultActivity view models, preferring a given producer and
 * falling back to the activity's defaults.
 */
package com.mivalin.meldevel.feature.search

import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProducer(
    private val activity: SearchResultActivity,
    private val extrasProducer: (() -> CreationExtras)? = null,

    ) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
