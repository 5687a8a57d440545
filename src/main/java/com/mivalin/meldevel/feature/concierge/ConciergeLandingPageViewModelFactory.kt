/*
 * Builds the landing page view model for the owning activity, whatever modelClass is asked for. It
 * hands the Parcelable in the activity intent's "initial_value" extra to the activity's
 * viewModelFactory and casts the result to T.
 */
package com.mivalin.meldevel.feature.concierge

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import factory.ViewModelBuilder as AssistedViewModelFactory
import factory.ViewModelArgs as ViewModelInitialValue

internal class ConciergeLandingPageViewModelFactory(
    private val activity: ConciergeLandingPageActivity,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val factory = activity.viewModelFactory
        // requireNotNull throws IllegalArgumentException if the extra is missing.
        val initialValue: Parcelable =
            requireNotNull(activity.intent.getParcelableExtra<Parcelable>("initial_value"))
        val pair = factory to initialValue
        @Suppress("UNCHECKED_CAST")
        return (pair.first as AssistedViewModelFactory).create(pair.second as ViewModelInitialValue) as T
    }
}
