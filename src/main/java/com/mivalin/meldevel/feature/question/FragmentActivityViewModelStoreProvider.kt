/*
 * Returns the ViewModelStore of the activity hosting the question fragment, so ViewModels are
 * shared at activity scope; requireActivity throws if the fragment is detached.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.ViewModelStore

class FragmentActivityViewModelStoreProvider(
    private val fragment: QuestionFragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
