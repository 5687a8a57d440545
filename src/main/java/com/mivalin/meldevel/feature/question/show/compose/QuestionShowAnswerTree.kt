/*
 * Wraps one top-level answer and its replies in an elevated card. The answer itself is drawn by
 * showAnswerTreeNode with a bare Modifier. The replies, when there are any, are drawn by an
 * AnswerTreeColumnContent that is built and invoked on the spot. Every value and callback comes
 * straight from the caller, and answers defaults to the answer's childAnswers.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import answer.Answer
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.CoroutineScope

/**
 * 回答とその子回答をカードにまとめて表示する。
 */
@Composable
fun showAnswerTree(
    modifier: Modifier,
    scope: CoroutineScope,
    answer: Answer,
    answers: List<Answer> = answer.childAnswers,
    question: Question,
    user: User,
    enableLinkify: Boolean,
    isLookedZoomImageNavigation: Boolean,
    onLookedZoomImageNavigation: () -> Unit,
    onClickedPoster: (Answer) -> Unit,
    onClickedPicture: (Answer) -> Unit,
    onClickedBest: suspend (Answer) -> Unit,
    onClickedHelpful: suspend (Answer) -> Unit,
    onClickedLike: suspend (Answer) -> Unit,
    onClickedAnswerWrite: (Answer) -> Unit,
    onClickedThreadWrite: (Answer) -> Unit,
    onClickedAnswerDelete: (Answer) -> Unit,
    onClickedContentReport: (Answer, String) -> Unit,
    onClickedLink: (Answer, String, String) -> Unit,
) {
    ElevatedCard(
        modifier = modifier,
    ) {
        // onClickedAnswerWrite is passed only here, while the reply column receives
        // onClickedThreadWrite in the same position. Writing under the top answer and under a
        // reply therefore reach different callbacks.
        showAnswerTreeNode(
            Modifier,
            scope,
            answer,
            question,
            user,
            enableLinkify,
            isLookedZoomImageNavigation,
            onLookedZoomImageNavigation,
            onClickedPoster,
            onClickedPicture,
            onClickedBest,
            onClickedHelpful,
            onClickedLike,
            onClickedAnswerDelete,
            onClickedAnswerWrite,
            onClickedContentReport,
            onClickedLink,
        )
        if (answers.isNotEmpty()) {
            // Arguments bind by position. enableLinkify fills isExpanded,
            // isLookedZoomImageNavigation fills isReadOnly, and onClickedPoster and
            // onClickedPicture fill onAnswerClick and onAnswerLongClick. onClickedHelpful and
            // onClickedLike fill replyHeader and replyContent. onClickedBest is not passed, and
            // the column uses a no-op in its place.
            AnswerTreeColumnContent(
                answers,
                scope,
                question,
                user,
                enableLinkify,
                isLookedZoomImageNavigation,
                onLookedZoomImageNavigation,
                onClickedPoster,
                onClickedPicture,
                onClickedHelpful,
                onClickedLike,
                onClickedAnswerDelete,
                onClickedThreadWrite,
                onClickedContentReport,
                onClickedLink,
            )()
        }
    }
}
