/*
 * Creates the violation add view model through the activity's viewModelFactory from the
 * "initial_value" extra, throwing IllegalArgumentException when the extra is absent. modelClass is
 * ignored, so the cast to T is unchecked.
 */
package com.mivalin.meldevel.feature.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ReviewViolationAddViewModelFactory(private val activity: ReviewViolationAddActivity) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return with(activity.viewModelFactory) {
            create(
                activity.intent.getParcelableExtra("initial_value")
                    ?: throw IllegalArgumentException("Required value was null."),
            )
        } as T
    }
}
