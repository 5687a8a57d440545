/*
 * Returns the fragment's host activity ViewModelStore, so view models resolved through it are
 * scoped to the activity.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: QuestionFragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
