package com.mivalin.meldevel.feature.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the screen's view model through the injected builder from the launch value.
 */
class ReviewAddViewModelFactory(
    private val activity: ReviewAddActivity,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws IllegalArgumentException when the intent has no "initial_value" extra.
        return activity.viewModelFactory.create(
            requireNotNull(activity.intent.getParcelableExtra<ReviewAddInitialValue>("initial_value")),
        ) as T
    }
}
