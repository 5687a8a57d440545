/*
 * Gives ConciergeFragment the hosting activity's ViewModelStore rather than its own;
 * requireActivity throws when detached.
 */
package com.mivalin.meldevel.feature.concierge

import androidx.lifecycle.ViewModelStore

internal class FragmentViewModelStoreProducer(

    private val fragment: ConciergeFragment

) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
