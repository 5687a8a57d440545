/*
 * Gives the host activity's ViewModelStore, so view models created through it are shared by that
 * activity and its fragments.
 */
package com.mivalin.meldevel.feature.webview

import androidx.lifecycle.ViewModelStore
import androidx.fragment.app.Fragment

class ActivityViewModelStoreProducer(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
