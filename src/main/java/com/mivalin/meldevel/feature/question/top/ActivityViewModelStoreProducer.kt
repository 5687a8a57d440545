/*
 * Returns the host activity's view model store, so view models obtained through it are shared with
 * the activity and outlive this fragment.
 */
package com.mivalin.meldevel.feature.question.top

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment
): Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
