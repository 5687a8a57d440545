/*
 * Returns the hosting activity's ViewModelStore, so ViewModels are shared with it; requireActivity
 * throws when detached.
 */
package com.mivalin.meldevel.feature.concierge

import androidx.lifecycle.ViewModelStore

internal class FragmentActivityViewModelStoreProducer(

    private val fragment: ConciergeQuestionFragment

) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
