/*
 * Returns the host activity's ViewModelStore on invoke, so view models it backs are scoped to the
 * activity.
 */
package com.mivalin.meldevel.feature.review

import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(private val fragment: ReviewDetailFragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
