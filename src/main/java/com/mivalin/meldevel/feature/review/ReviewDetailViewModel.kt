/*
 * Holds the review detail screen state in one non-null LiveData that changes only through
 * handleAction. Typing a comment toggles the send button, and submitting a reply target adds a
 * mention to replyText. Sending checks the length, then posts through the repository in
 * viewModelScope. One-shot fields (error messages, the reply dialog flag, replyText) are cleared
 * by their matching actions once consumed. The current user comes from a subscription opened in
 * init and disposed in onCleared, and it decides which analytics event CommentIndexEvent sends.
 */
package com.mivalin.meldevel.feature.review

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.entity.InputtingComment
import com.mivalin.meldevel.domain.model.review.ReviewDetailUrl
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.AnalyticsTracker
import com.mivalin.meldevel.util.extension.NonNullLiveData
import detailaction.ReviewDetailScreenAction
import kotlinx.coroutines.launch
import com.mivalin.meldevel.infra.repository.ReviewCommentRepository
import app.repository.ResponseFetcher
import app.network.resource.UserFullResource
import io.reactivex.disposables.CompositeDisposable

class ReviewDetailViewModel(
    private val initialValue: ReviewDetailInitialValue,
    private val reviewCommentRepository: ReviewCommentRepository,
    userRepository: ResponseFetcher,
    private val resources: Resources,
    private val tracker: AnalyticsTracker
) : ViewModel() {
    /**
     * Starts with an empty review ID and blank fields until ShowedReviewDetail
     * copies in initialValue.url.
     */
    val stateHolder = NonNullLiveData(
        ReviewDetailViewState(
            url = ReviewDetailUrl(ReviewDetailUrl.ReviewId.EMPTY, null, null),
            toolbarTitle = "",
            postCommentErrorMessage = "",
            commentValidationMessage = "",
            replyText = "",
            isShowReplyAlertDialog = false,
            inputtingComment = InputtingComment.EMPTY,
            isEnabledSendButton = false,
            isFinishPostComment = false,
        )
    )
    /**
     * Null until user() emits; while null, CommentIndexEvent always takes the ReviewCommentAdd
     * branch.
     */
    private var currentUser: UserFullResource? = null
    /**
     * True while a post coroutine runs, so further send clicks in that window start no second
     * post.
     */
    private var isPosting = false

    // Subscriptions released in onCleared
    private val compositeDisposable = CompositeDisposable()

    init {
        // Added to compositeDisposable so onCleared releases the subscription with the view model.
        compositeDisposable.add(
            userRepository.user().subscribe({ currentUser = it.value })
        )
    }

    fun handleAction(action: ReviewDetailScreenAction) {
        when (action) {
            is ReviewAddCommentEvent -> {
                // Identical text is ignored, so repeated events with the same comment do not
                // rewrite state.
                if (action.comment != stateHolder.value.inputtingComment.comment) {
                    // Empty text replaces the whole InputtingComment with EMPTY instead of
                    // copying, so its other fields, such as replyUserId, go back to EMPTY's values
                    // too.
                    if (action.comment.isEmpty()) {
                        stateHolder.value = stateHolder.value.copy(
                            inputtingComment = InputtingComment.EMPTY,
                            isEnabledSendButton = false
                        )
                        return
                    }
                    // Copy keeps replyUserId; the send button is enabled for any non-empty text,
                    // and the minimum length is only checked on click.
                    stateHolder.value = stateHolder.value.copy(
                        inputtingComment = stateHolder.value.inputtingComment.copy(comment = action.comment),
                        isEnabledSendButton = true
                    )
                }
            }
            is ReviewSubmitEvent -> {
                // While a reply user is still being selected, submit only raises the dialog flag;
                // ShowedReplyAlertDialog lowers it again.
                if (stateHolder.value.inputtingComment.isSelectingReplyUser()) {
                    stateHolder.value = stateHolder.value.copy(isShowReplyAlertDialog = true)
                    return
                }
                val mention = action.item.mention
                // Mention goes after the current comment with a space: comment "Nice" and mention
                // "@abc" give "Nice @abc", and no comment gives "@abc" alone. An empty mention
                // leaves replyText unchanged.
                if (mention.isNotEmpty()) {
                    stateHolder.value = stateHolder.value.copy(
                        replyText = if (stateHolder.value.inputtingComment.comment.isNotEmpty())
                            "${stateHolder.value.inputtingComment.comment} $mention"
                        else
                            mention
                    )
                }
                // The reply target is stored whether or not a mention was added.
                stateHolder.value = stateHolder.value.copy(
                    inputtingComment = stateHolder.value.inputtingComment.copy(replyUserId = action.item.id)
                )
            }
            is UpdatedCommentFormText -> {
                // replyText is a one-shot value, cleared once the form text has been updated from
                // it.
                stateHolder.value = stateHolder.value.copy(replyText = "")
            }
            is ChangedReviewDetailTitle -> {
                stateHolder.value = stateHolder.value.copy(toolbarTitle = action.value)
            }
            is ReloadedPostComment -> {
                // Resets url to ReviewDetailUrl.EMPTY and clears the finish flag so a completed
                // post is not handled twice.
                stateHolder.value = stateHolder.value.copy(
                    url = ReviewDetailUrl.EMPTY,
                    isFinishPostComment = false
                )
            }
            is ShowedPostCommentErrorMessage -> {
                // Cleared after display so the same error is not shown again.
                stateHolder.value = stateHolder.value.copy(postCommentErrorMessage = "")
            }
            is ShowedCommentValidationMessage -> {
                stateHolder.value = stateHolder.value.copy(commentValidationMessage = "")
            }
            is ShowedReplyAlertDialog -> {
                stateHolder.value = stateHolder.value.copy(isShowReplyAlertDialog = false)
            }
            is ShowedReviewDetail -> {
                stateHolder.value = stateHolder.value.copy(url = initialValue.url)
            }
            is CommentIndexEvent -> {
                // Local copy so the nullable var can be smart-cast in the check below.
                val localUser = currentUser
                // A match with the current user's id sends ReviewCommentReplyAdd with no params.
                // Otherwise ReviewCommentAdd carries ReviewId, ReviewerId, and Referrer only when
                // the initial url has one.
                if (localUser != null && action.index == localUser.id) {
                    tracker.sendEvent(
                        "ReviewCommentReplyAdd",
                        emptyMap(),
                        setOf(
                            AnalyticsDestination.MIXPANEL,
                            AnalyticsDestination.FIREBASE,
                            AnalyticsDestination.KARTE
                        )
                    )
                } else {
                    val referrer = initialValue.url.referrer?.value
                    val params = hashMapOf<String, Any>(
                        "ReviewId" to initialValue.url.reviewId.value,
                        "ReviewerId" to action.index
                    )
                    if (referrer != null) {
                        params["Referrer"] = referrer
                    }
                    tracker.sendEvent(
                        "ReviewCommentAdd",
                        params,
                        setOf(
                            AnalyticsDestination.MIXPANEL,
                            AnalyticsDestination.FIREBASE,
                            AnalyticsDestination.KARTE
                        )
                    )
                }
            }
            is ClickedSendCommentButton -> {
                val comment = stateHolder.value.inputtingComment.comment
                when {
                    // Checked before isPosting, so a short comment gets a message even during a
                    // post; a 7-character comment yields a message built with 3.
                    comment.length < 10 -> {
                        val errorMessage = resources.getString(
                            R.string.error_input_min_length_validation,
                            10 - comment.length
                        )
                        stateHolder.value = stateHolder.value.copy(commentValidationMessage = errorMessage)
                    }
                    // Clicks during a running post are dropped.
                    isPosting -> { }
                    else -> viewModelScope.launch {
                        isPosting = true
                        try {
                            // Comment and replyUserId are read from state when the coroutine runs;
                            // the comment val above is shadowed here.
                            val comment = reviewCommentRepository.postReviewComment(
                                initialValue.url.reviewId.value,
                                stateHolder.value.inputtingComment.comment,
                                stateHolder.value.inputtingComment.replyUserId
                            )
                            // On success the url points at the posted comment's review and comment
                            // ids, keeps the original referrer, clears the input, disables send
                            // and sets isFinishPostComment.
                            stateHolder.value = stateHolder.value.copy(
                                url = ReviewDetailUrl(
                                    ReviewDetailUrl.ReviewId(comment.reviewId.value),
                                    ReviewDetailUrl.CommentId(comment.id.value),
                                    initialValue.url.referrer
                                ),
                                inputtingComment = InputtingComment.EMPTY,
                                isEnabledSendButton = false,
                                isFinishPostComment = true
                            )
                        } catch (e: Throwable) {
                            // On failure the input is kept for a retry and only the error message
                            // is set, with an empty string when the exception has no message.
                            stateHolder.value = stateHolder.value.copy(
                                postCommentErrorMessage = e.message ?: ""
                            )
                        }
                        // Reached after success and after a caught failure, so later clicks can
                        // post again.
                        isPosting = false
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the user() subscription opened in init.
        compositeDisposable.dispose()
    }
}
