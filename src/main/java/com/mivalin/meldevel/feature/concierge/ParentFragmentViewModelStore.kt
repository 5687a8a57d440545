package com.mivalin.meldevel.feature.concierge

import androidx.lifecycle.ViewModelStore

/**
 * Returns the host activity's view model store, so view models found through it live as long as
 * that activity.
 */
class ParentFragmentViewModelStore(
    private val parentFragment: ConciergeSampleQuestionsBottomSheetFragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return parentFragment.requireActivity().viewModelStore
    }
}
