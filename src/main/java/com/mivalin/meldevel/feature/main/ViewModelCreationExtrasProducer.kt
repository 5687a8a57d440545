/*
 * Supplies creation extras for view model lookup. Because the producer field is fixed at null, it
 * always returns the activity's default extras.
 */
package com.mivalin.meldevel.feature.main

import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProducer(
    private val activity: MainActivity,
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
