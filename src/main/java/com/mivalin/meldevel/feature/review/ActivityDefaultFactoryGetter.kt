/*
 * Returns the host activity's default ViewModelProvider.Factory each time it is invoked;
 * requireActivity throws if the fragment is not attached.
 */
package com.mivalin.meldevel.feature.review

import androidx.lifecycle.ViewModelProvider

class ActivityDefaultFactoryGetter(private val fragment: ReviewCommentViolationAddFragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
