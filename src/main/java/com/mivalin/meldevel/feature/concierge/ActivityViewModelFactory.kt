/*
 * Supplies the host activity's default view model factory for ConciergeFragment's lazy view model.
 * requireActivity throws if the fragment is detached.
 */
package com.mivalin.meldevel.feature.concierge

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(
    private val fragment: ConciergeFragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
