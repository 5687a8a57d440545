package com.mivalin.meldevel.feature.question.show.compose

/**
 * Equality and hashing compare the lambda instances, so recreating any callback makes the events
 * object unequal.
 */
internal data class QuestionShowAnswerEvents(
    val onLookedZoomImageNavigation: () -> Unit,
    val onClickedUserIcon: (String) -> Unit,
    val onClickedImage: (String) -> Unit,
    val onClickedBest: (cardId: String, answerId: String) -> Unit,
    val onClickedHelpful: (cardId: String, answerId: String) -> Unit,
    val onClickedLike: (cardId: String, answerId: String) -> Unit,
    val onClickedReplyToAnswer: (String) -> Unit,
    val onClickedReplyToReply: (String) -> Unit,
    val onClickedDelete: (String) -> Unit,
    val onClickedViolationReport: (cardId: String, answerId: String) -> Unit,
    val onClickedLink: (cardId: String, filePath: String, url: String) -> Unit,
)
