/*
 * Hosts the question-show page in a web view and keeps page navigation inside it. Through
 * ConciergeQuestionShowWebViewCallback, emitted answer-submitted values become URLs to load, and
 * answer-input-visible events become posted-answer notifications to the page.
 */
package com.mivalin.meldevel.feature.concierge

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mivalin.meldevel.feature.webview.BaseWebFragment

class ConciergeQuestionShowWebViewFragment : BaseWebFragment() {

    /**
     * Public so WebViewValueCallback can reach the view model's json and write its state.
     */
    val viewModel by activityViewModels<ConciergeQuestionShowWebViewViewModel>()

    /** The page's web view (the activity's back walks its history). */
    val webView get() = binding.webView

    /**
     * True when the web view has an earlier page in its history.
     */
    fun canGoBack() = binding.webView.canGoBack()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallback = SameWebViewUrlLoader(this)

        viewModel.answerSubmitted.observe(
            viewLifecycleOwner,
            ConciergeQuestionShowWebViewCallback(this, 0),
        )

        viewModel.answerInputVisibleEvent.observe(
            viewLifecycleOwner,
            ConciergeQuestionShowWebViewCallback(this, 1),
        )
    }
}
