/*
 * Supplies creation extras for SearchFilterBottomSheet from its host activity's defaults when no
 * producer is set; requireActivity throws if the sheet is detached.
 */
package com.mivalin.meldevel.feature.search

import androidx.lifecycle.viewmodel.CreationExtras

internal class FragmentExtrasLambda(
    private val fragment: SearchFilterBottomSheet,
) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
