/*
 * Fragment for the review comment violation-add screen: it shares its view model with the host
 * activity and observes that model's state for the view's lifetime. It then tells the model that
 * the screen was shown.
 */
package com.mivalin.meldevel.feature.review

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import callbacks.dispatch.CallbackDispatcher
import com.mivalin.meldevel.feature.faq.CaseDispatchLambda
import app.dialog.ObserverCallback

class ReviewCommentViolationAddFragment : ReviewCommentViolationAddBaseFragment() {

    internal val viewModel: ReviewCommentViolationAddViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallback = CallbackDispatcher(this, 16)
        viewModel.stateView.observe(
            viewLifecycleOwner,
            ObserverCallback(CaseDispatchLambda(this, 16), 17)
        )
        // Sent after the observer is attached, so the url copied into the state reaches it.
        viewModel.handleAction(ShowedReviewCommentViolationAddScreen.INSTANCE)
    }
}
