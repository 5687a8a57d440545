/*
 * Returns the default ViewModel factory of the wrapped fragment's host activity; invoking it
 * before the fragment is attached throws.
 */
package com.mivalin.meldevel.feature.concierge

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: ConciergeSampleQuestionsBottomSheetFragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
