package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import answer.Answer
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.CoroutineScope

/**
 * One answer of an answer tree (the root of the card or one of its replies), drawn by [QuestionShowAnswer] with the
 * tree's callbacks. A link tap reports the url as both the text and the url; a report carries no reason text.
 */
@Composable
fun showAnswerTreeNode(
    modifier: Modifier,
    scope: CoroutineScope,
    answer: Answer,
    question: Question,
    user: User,
    isEditable: Boolean,
    isContentsEnabled: Boolean,
    onLookedZoomImageNavigation: () -> Unit,
    onClickedPoster: (Answer) -> Unit,
    onClickedPicture: (Answer) -> Unit,
    onClickedBest: suspend (Answer) -> Unit,
    onClickedHelpful: suspend (Answer) -> Unit,
    onClickedLike: suspend (Answer) -> Unit,
    onClickedAnswerDelete: (Answer) -> Unit,
    onClickedAnswerWrite: (Answer) -> Unit,
    onClickedContentReport: (Answer, String) -> Unit,
    onClickedLink: (Answer, String, String) -> Unit,
) {
    QuestionShowAnswer(
        modifier = modifier,
        padding = PaddingValues(),
        scope = scope,
        answer = answer,
        question = question,
        user = user,
        isEditable = isEditable,
        isContentsEnabled = isContentsEnabled,
        onLookedZoomImageNavigation = onLookedZoomImageNavigation,
        onClickedAnswerer = onClickedPoster,
        onClickedLink = { url -> onClickedLink(answer, url, url) },
        onSelect = onClickedBest,
        onHelpful = onClickedHelpful,
        onLike = onClickedLike,
        onReply = onClickedAnswerWrite,
        onDelete = onClickedAnswerDelete,
        onReport = { _, reported -> onClickedContentReport(reported, "") },
        onClickedImage = { clicked, _, _ -> onClickedPicture(clicked) },
    )
}
