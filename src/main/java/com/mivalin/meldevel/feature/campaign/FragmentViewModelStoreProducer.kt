/*
 * Returns the host activity's ViewModelStore, so ViewModels stored through it are shared with the
 * activity rather than scoped to the fragment.
 */
package com.mivalin.meldevel.feature.campaign

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
