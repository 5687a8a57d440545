package com.mivalin.meldevel.feature.question.show.compose

import answer.Answer

/**
 * Equality and hashing compare the lambda instances, so recreating any callback makes the events
 * object unequal.
 */
data class QuestionShowAnswerEvents(
    val onLookedZoomImageNavigation: () -> Unit,
    val onClickedUserIcon: (Answer) -> Unit,
    val onClickedImage: (Answer) -> Unit,
    val onClickedBest: suspend (Answer) -> Unit,
    val onClickedHelpful: suspend (Answer) -> Unit,
    val onClickedLike: suspend (Answer) -> Unit,
    val onClickedReplyToAnswer: (Answer) -> Unit,
    val onClickedReplyToReply: (Answer) -> Unit,
    val onClickedDelete: (Answer) -> Unit,
    val onClickedViolationReport: (Answer, String) -> Unit,
    val onClickedLink: (Answer, String, String) -> Unit,
)
