/*
 * Gives the fragment its host activity's ViewModelStore, so view models obtained through it are
 * shared with the activity; requireActivity throws if the fragment is not attached.
 */
package com.mivalin.meldevel.feature.premium

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentViewModelStoreLambda(
    fragment: PremiumSubscribeFragment
) : () -> ViewModelStore {
    private val thisActivityViewModels: Fragment = fragment

    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
