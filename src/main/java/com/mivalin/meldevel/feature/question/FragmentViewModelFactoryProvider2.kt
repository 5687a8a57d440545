/*
 * Supplies the host activity's default ViewModel factory on each call, and throws while the
 * fragment is detached.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.ViewModelProvider

private class FragmentViewModelFactoryProvider2(
    private val fragment: QuestionFragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
