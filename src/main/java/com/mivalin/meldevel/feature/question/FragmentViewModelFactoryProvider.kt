/*
 * Gives a dialog fragment the hosting activity's default ViewModel factory, so the view models it
 * resolves are built by the activity's factory.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.ViewModelProvider

/**
 * activityViewModels で使う、Activity のデフォルトの ViewModelProvider.Factory を返すラムダ
 */
class FragmentViewModelFactoryProvider(
    private val fragment: NicknameRegisterDialogFragment,
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so call this
     * only after the fragment is attached.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
