/*
 * Hands FaqFragment the activity's ViewModelStore, so the fragment shares the activity's ViewModel
 * instances.
 */
package com.mivalin.meldevel.feature.faq

import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val fragment: FaqFragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
