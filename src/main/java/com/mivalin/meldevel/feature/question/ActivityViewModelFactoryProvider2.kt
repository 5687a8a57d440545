/*
 * Returns the host activity's default view-model factory for the question search fragment.
 */
package com.mivalin.meldevel.feature.question

import androidx.lifecycle.ViewModelProvider

fun QuestionSearchFragment.getMainViewModelFactory(): ViewModelProvider.Factory {
    return requireActivity().defaultViewModelProviderFactory
}
