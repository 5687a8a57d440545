/*
 * Supplies view-model creation extras for SearchResultActivity, using the activity's defaults
 * whenever no producer is set.
 */
package com.mivalin.meldevel.feature.search

import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasLambda(
    private val activity: SearchResultActivity,
) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
