/*
 * Maps the screen's two buttons to view-model events. Submit hides the keyboard and then asks for
 * a search; cancel sends the skip event.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.search

import android.view.View
import app.meldevel.hideKeyboard

class SearchRegionClickListener(
    private val fragment: DiagnosisSearchRegionFragment,
    private val type: ButtonType
) : View.OnClickListener {
    enum class ButtonType {
        // 決定ボタン
        SUBMIT,
        // スキップボタン
        CANCEL
    }

    override fun onClick(v: View) {
        when (type) {
            ButtonType.SUBMIT -> {
                // If the fragment has no activity, hiding the keyboard is skipped, but the search
                // event is still sent.
                fragment.activity?.let { hideKeyboard(it, fragment.binding.root) }
                fragment.viewModel.onEvent(SearchDoneAction)
            }
            ButtonType.CANCEL -> {
                fragment.viewModel.onEvent(ClickedSearchRegionSkipButton.INSTANCE)
            }
        }
    }
}
