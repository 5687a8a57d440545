package com.mivalin.meldevel.feature.review

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.review.ReviewDetailUrl
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import common.showSnackbar
import dialog.showError
import keyboard.hideKeyboard

class ReviewCommentFragment : ReviewCommentBaseFragment() {

    private val viewModel: ReviewDetailViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addCommentButtonOnClick = {
            viewModel.handleAction(ReviewDetailAction.ShowCommentAdd(it))
        }
        // Each flag is handled once and then acknowledged with an action back to the view model.
        viewModel.stateHolder.observe(viewLifecycleOwner) { state ->
            with(state) {
                val url: String = url.url
                val commentValidationMessage: String = commentValidationMessage
                val postCommentErrorMessage: String = postCommentErrorMessage

                // EMPTY means no URL yet, so nothing is loaded.
                if (state.url != ReviewDetailUrl.EMPTY) {
                    loadUrlIfChanged(url)
                }
                if (postCommentErrorMessage.isNotEmpty()) {
                    Throwable(postCommentErrorMessage).showError(requireContext(), null)
                    viewModel.handleAction(ReviewDetailErrorAction.SHOW_ERROR)
                }
                if (commentValidationMessage.isNotEmpty()) {
                    requireActivity().findViewById<CoordinatorLayout>(R.id.coordinator_layout)
                        .showSnackbar(commentValidationMessage, 0)
                    viewModel.handleAction(ReviewDetailErrorAction.SHOW_SNACKBAR)
                }
                // After a successful post, the input is cleared, the keyboard is hidden and the
                // page is reloaded before the flag is acknowledged.
                if (isFinishPostComment) {
                    requireActivity().findViewById<EditText>(R.id.input_form).run {
                        text.clear()
                        clearFocus()
                    }
                    activity?.hideKeyboard(binding.root)

                    loadPage(url)
                    viewModel.handleAction(ReloadedPostComment.RELOAD)
                    // evaluateJavascript returns the value as a JSON string. A missing or
                    // non-integer value, such as "null", is ignored.
                    binding.webView.evaluateJavascript("window.meldevel.state.reviewShow.reviewerId") { result ->
                        result.toIntOrNull()?.let { index ->
                            viewModel.handleAction(ReviewDetailAction.ReviewId(index))
                        }
                    }
                }
                if (isShowReplyAlertDialog) {
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(R.string.review_detail_reply_alert)
                        .setPositiveButton(R.string.ok, null)
                        .show()
                    viewModel.handleAction(ReviewDetailAlertAction.SHOW_ALERT)
                }
            }
        }
        // Sent after the observer is attached so the first state is rendered.
        viewModel.handleAction(ReviewDetailAction.LOAD)
    }
}
