/*
 * Builds coach-mark ViewModels by passing the Parcelable in the intent's "initial_value" extra to
 * the activity's ViewModelBuilder; a missing extra throws IllegalArgumentException.
 */
package com.mivalin.meldevel.feature.concierge

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import factory.ViewModelArgs
import factory.ViewModelBuilder

internal class ConciergeCoachMarkViewModelFactory(
    private val activity: ConciergeCoachMarkActivity
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested modelClass is not consulted; whatever the builder returns is cast
        // unchecked to T.
        return (activity.viewModelFactory as ViewModelBuilder).create(
            (activity.intent.getParcelableExtra<Parcelable>("initial_value")
                ?: throw IllegalArgumentException("Required value was null.")) as ViewModelArgs
        ) as T
    }
}
