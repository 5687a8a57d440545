/*
 * Builds FaqViewModel by handing the intent's initial_value extra to the injected builder.
 */
package com.mivalin.meldevel.feature.faq

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import factory.ViewModelArgs

class FaqViewModelFactory(private val activity: FaqActivity) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {

        val (builder, args) = activity.run {
            // A missing extra fails requireNotNull; a Parcelable that is not ViewModelArgs fails
            // the cast.
            viewModelFactory to (requireNotNull(intent.getParcelableExtra<Parcelable>("initial_value")) as ViewModelArgs)
        }
        // modelClass is not checked; the builder's result is cast to T unchecked.
        return builder.create(args) as T
    }
}
