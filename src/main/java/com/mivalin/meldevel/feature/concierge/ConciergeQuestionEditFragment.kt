/*
 * Shows the question-edit page in a web view, loading each distinct URL the shared view model
 * emits, and keeps links the page follows inside that same web view.
 */
package com.mivalin.meldevel.feature.concierge

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mivalin.meldevel.feature.webview.BaseWebFragment

class ConciergeQuestionEditFragment : BaseWebFragment() {

    private val viewModel by activityViewModels<ConciergeQuestionEditViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallback = SameWebViewUrlLoader(this)
        viewModel.questionText.observe(viewLifecycleOwner) { url ->
            loadPage(url)
        }
    }
}
