/*
 * Supplies the host activity's ViewModelStore as a plain function, so a fragment's ViewModels can
 * be scoped to that activity.
 */
package com.mivalin.meldevel.feature.push

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Activityスコープの[ViewModel]に関連づけるための[ViewModelStore]を提供する
 *
 * @property fragment Fragment
 */
class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * requireActivity throws if the fragment is not attached, so invoke this only while it is.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
