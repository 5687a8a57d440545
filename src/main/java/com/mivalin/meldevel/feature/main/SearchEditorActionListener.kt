/*
 * Handles the keyboard's action button for three search screens. It chooses the screen by kind and
 * casts target to that type, so a kind that does not match the target fails with a
 * ClassCastException. Only IME_ACTION_SEARCH is handled: returning true consumes it, and returning
 * false leaves any other action to the default handling.
 */
package com.mivalin.meldevel.feature.main

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.meldevel.hideKeyboard
import com.mivalin.meldevel.feature.search.SearchResultActivity
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.DiagnosisSearchRegionFragment
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.SearchDoneAction
import com.google.android.material.search.SearchView

internal class SearchEditorActionListener(
    private val target: Any,
    private val kind: Int,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean =
        when (kind) {
            // MainActivity: opens the entered text on IME_ACTION_SEARCH
            0 -> {
                val activity = target as MainActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val binding = activity.binding
                    // The typed text is passed unchanged, including an empty string.
                    activity.openContentUrl(binding.searchView.editText.text.toString())
                    true
                } else {
                    false
                }
            }
            // SearchResultActivity: applyQuery(searchView.text) on IME_ACTION_SEARCH
            1 -> {
                val activity = target as SearchResultActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val binding = activity.binding
                    // bodyGroup is cast to the Material SearchView, so the binding must hold that
                    // type there.
                    activity.applyQuery((binding.bodyGroup as SearchView).text.toString())
                    true
                } else {
                    false
                }
            }
            // DiagnosisSearchRegionFragment: hides the keyboard and reports the search action
            else -> {
                val fragment = target as DiagnosisSearchRegionFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // When the fragment is detached, activity is null and the keyboard stays up,
                    // but the event is still sent.
                    fragment.activity?.let { activity ->
                        hideKeyboard(activity, fragment.binding.root)
                    }
                    fragment.viewModel.onEvent(SearchDoneAction)
                    true
                } else {
                    false
                }
            }
        }
}
