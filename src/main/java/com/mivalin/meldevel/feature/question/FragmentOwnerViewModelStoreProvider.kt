/*
 * Returns the host activity's ViewModelStore for the category bottom sheet, so it shares
 * activity-scoped ViewModels; requireActivity throws while the sheet is detached.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.ViewModelStore

class FragmentOwnerViewModelStoreProvider(private val fragment: QuestionCategoryBottomSheet) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
