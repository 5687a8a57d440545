/*
 * Hands out the host activity's default view model factory, so that view models built through it
 * are created for the activity.
 */
package com.mivalin.meldevel.feature.question.top

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
): Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if the fragment isn't attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
