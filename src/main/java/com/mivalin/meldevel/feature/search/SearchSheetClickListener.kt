package com.mivalin.meldevel.feature.search

import android.view.View
import com.mivalin.meldevel.feature.question.QuestionSearchFragment

/**
 * Mode 0 also clears the view model's results and error flag before refreshing. Every other mode
 * only refreshes. (The sheet's holder is not told to m(), an R8-named member whose body stands nowhere in the tree.)
 */
internal class SearchSheetClickListener(
    private val sheet: SearchFilterBottomSheet,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(clicked: View) {
        with(sheet) {
            when (mode) {
                0 -> adLayout?.let { layout ->
                    val resultFragment = layout.b as SearchResultFragment
                    resultFragment.searchViewModel.value.results.value = null
                    resultFragment.searchViewModel.value.errors.value = false
                    // Only the first QuestionSearchFragment child is told about the new filter. If
                    // there is none, the call is skipped.
                    resultFragment.childFragmentManager.fragments.firstNotNullOfOrNull { fragment ->
                        if (fragment is QuestionSearchFragment) {
                            fragment
                        } else {
                            null
                        }
                    }
                        ?.onFilterChanged(resultFragment.searchViewModel.value)
                }
                else -> adLayout?.let { layout ->
                    val resultFragment = layout.b as SearchResultFragment
                    resultFragment.childFragmentManager.fragments.firstNotNullOfOrNull { fragment ->
                        if (fragment is QuestionSearchFragment) {
                            fragment
                        } else {
                            null
                        }
                    }
                        ?.onFilterChanged(resultFragment.searchViewModel.value)
                }
            }
            // Runs in every mode, even when adLayout is null and nothing else happened.
            dismiss()
        }
    }
}
