/*
 * Supplies the CreationExtras for view model creation, using extrasProducer when it is set and
 * otherwise the activity's default creation extras.
 */
package com.mivalin.meldevel.feature.dailymessage

import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasGetter(
    private val activity: DailyMessageActivity,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
