/*
 * Supplies view model creation extras on behalf of a search result fragment.
 */
package com.mivalin.meldevel.feature.search

import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val fragment: BaseSearchResultFragment,
    private val extrasProducer: (() -> CreationExtras)? = null,
) : () -> CreationExtras {

    /**
     * A given producer takes precedence; otherwise requireActivity throws if the fragment is
     * detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
