/*
 * Drives the review comment web screen from the activity-scoped ReviewDetailViewModel. Each state
 * emission loads the page URL, shows any pending error or validation message, resets the input
 * form after a comment is posted, and shows the reply alert. After each one-shot message or flag
 * is shown, a matching action goes back to the view model to say it was shown. The first action,
 * ShowedReviewDetail, is sent only after the observer is registered.
 */
package com.mivalin.meldevel.feature.review

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.review.ReviewDetailUrl
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.meldevel.hideKeyboard
import com.google.android.material.snackbar.Snackbar
import network.api.showError

class ReviewCommentFragment : ReviewCommentBaseFragment() {

    private val viewModel: ReviewDetailViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addCommentButtonOnClick = {
            viewModel.handleAction(ReviewSubmitEvent(it))
        }
        viewModel.stateHolder.observe(viewLifecycleOwner) { state ->
            with(state) {
                // Inside with(state), this local String shadows state.url, which is why the check
                // below reads state.url explicitly to compare it with ReviewDetailUrl.EMPTY.
                val url: String = url.url
                val commentValidationMessage: String = commentValidationMessage.orEmpty()
                val postCommentErrorMessage: String = postCommentErrorMessage.orEmpty()

                if (state.url != ReviewDetailUrl.EMPTY) {
                    loadUrlIfChanged(url)
                }
                if (postCommentErrorMessage.isNotEmpty()) {
                    showError(Throwable(postCommentErrorMessage), requireContext(), null)
                    // Acknowledging the message lets the view model clear it; without this, every
                    // later emission still carrying it would raise the same error again.
                    viewModel.handleAction(ShowedPostCommentErrorMessage.INSTANCE)
                }
                if (commentValidationMessage.isNotEmpty()) {
                    Snackbar.make(
                        requireActivity().findViewById<CoordinatorLayout>(R.id.coordinator_layout),
                        commentValidationMessage,
                        Snackbar.LENGTH_LONG,
                    ).show()
                    viewModel.handleAction(ShowedCommentValidationMessage.INSTANCE)
                }
                if (isFinishPostComment) {
                    requireActivity().findViewById<EditText>(R.id.input_form).run {
                        text.clear()
                        clearFocus()
                    }
                    activity?.let { hideKeyboard(it, binding.root) }

                    loadPage(url)
                    viewModel.handleAction(ReloadedPostComment.INSTANCE)
                    // evaluateJavascript returns the value as JSON text, so a number such as 3
                    // arrives as "3" and becomes CommentIndexEvent(3); a missing value arrives as
                    // "null", toIntOrNull gives null and no event is sent.
                    binding.webView.evaluateJavascript("window.meldevel.state.reviewShow.reviewerId") { result ->
                        result.toIntOrNull()?.let { index ->
                            viewModel.handleAction(CommentIndexEvent(index))
                        }
                    }
                }
                if (isShowReplyAlertDialog) {
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(R.string.review_detail_reply_alert)
                        .setPositiveButton(R.string.ok, null)
                        .show()
                    viewModel.handleAction(ShowedReplyAlertDialog.INSTANCE)
                }
            }
        }
        viewModel.handleAction(ShowedReviewDetail.INSTANCE)
    }
}
