/*
 * Returns, on each call, the default ViewModel factory of the activity that hosts the given dialog
 * fragment; requireActivity throws if the fragment is not attached.
 */
package com.mivalin.meldevel.feature.user

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: NicknameRegisterDialogFragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
