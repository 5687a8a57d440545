/*
 * Builds view models for the question-show activity. It hands the Parcelable stored under the
 * intent extra initial_value to the activity's viewModelFactory, used as a ViewModelBuilder.
 */
package com.mivalin.meldevel.feature.concierge

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import factory.ViewModelArgs
import factory.ViewModelBuilder

class ConciergeQuestionShowViewModelFactory(
    private val activity: ConciergeQuestionShowWebViewActivity,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // requireNotNull makes a missing extra fail at once with IllegalArgumentException.
        val (viewModelBuilder, arg) = Pair(
            activity.viewModelFactory,
            requireNotNull(activity.intent.getParcelableExtra<Parcelable>("initial_value"))
        )
        return (viewModelBuilder as ViewModelBuilder).create(arg as ViewModelArgs) as T
    }
}
