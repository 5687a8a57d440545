/*
 * Ignores modelClass and builds the view model from the activity's viewModelFactory and the
 * required "initial_value" intent extra, casting the result to T; a missing extra makes
 * requireNotNull throw.
 */
package com.mivalin.meldevel.feature.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ReviewListCategoryViewModelFactory(
    private val activity: ReviewListCategoryActivity
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return (activity.viewModelFactory to requireNotNull(activity.intent.getParcelableExtra<ReviewListCategoryInitialValue>(
            "initial_value"
        )))
            .let { it.first.create(it.second) } as T
    }
}
