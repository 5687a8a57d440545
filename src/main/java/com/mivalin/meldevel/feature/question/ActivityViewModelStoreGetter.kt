/*
 * Supplies, per call, the view model store of the fragment's hosting activity, scoping view models
 * to that activity.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(
    private val fragment: QuestionFragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Throws if the fragment is not attached to an activity.
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
