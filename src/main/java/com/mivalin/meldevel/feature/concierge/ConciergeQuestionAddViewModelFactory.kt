/*
 * Builds view models for the question-add activity by passing its intent's parcelable
 * "initial_value" extra to the activity's viewModelFactory builder, then casting the result to the
 * requested type unchecked.
 */
package com.mivalin.meldevel.feature.concierge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import factory.ViewModelArgs
import factory.ViewModelBuilder

class ConciergeQuestionAddViewModelFactory(
    private val activity: ConciergeQuestionAddWebViewActivity
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // requireNotNull throws IllegalArgumentException when the intent lacks that extra.
        val (factory, initialValue) = Pair<ViewModelBuilder, ViewModelArgs>(
            activity.viewModelFactory,
            requireNotNull(activity.intent.getParcelableExtra("initial_value"))
        )
        return factory.create(initialValue) as T
    }
}
