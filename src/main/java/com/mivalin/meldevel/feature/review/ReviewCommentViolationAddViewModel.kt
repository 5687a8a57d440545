/*
 * Keeps the violation-add screen state in a non-null LiveData and changes it only through
 * handleAction. The initial url is copied in when the screen reports it was shown, and the toolbar
 * title is replaced on title changes.
 */
package com.mivalin.meldevel.feature.review

import androidx.lifecycle.ViewModel
import com.mivalin.meldevel.domain.model.review.ReviewCommentViolationAddUrl
import com.mivalin.meldevel.util.extension.NonNullLiveData
import violationaction.ReviewCommentViolationAddScreenAction

class ReviewCommentViolationAddViewModel(
    val initialValue: ReviewCommentViolationAddInitialValue,
) : ViewModel() {
    /**
     * Starts with INVALID IDs and an empty title until ShowedReviewCommentViolationAddScreen copies in initialValue.url.
     */
    val stateView: NonNullLiveData<ReviewCommentViolationAddViewState> = NonNullLiveData(
        ReviewCommentViolationAddViewState(
            ReviewCommentViolationAddUrl(
                ReviewCommentViolationAddUrl.ReviewCommentId.INVALID,
                ReviewCommentViolationAddUrl.ReviewCommentUserId.INVALID
            ),
            "",
        )
    )

    fun handleAction(action: ReviewCommentViolationAddScreenAction) {
        when (action) {
            is ShowedReviewCommentViolationAddScreen -> {
                // Each show copies initialValue.url again, so repeated shows leave the same url.
                stateView.value = stateView.value.copy(url = initialValue.url)
            }
            is ChangedReviewCommentViolationAddTitle -> {
                // Only the title changes; the url set at show time stays.
                stateView.value = stateView.value.copy(toolbarTitle = action.title)
            }
        }
    }
}
