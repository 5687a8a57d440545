package com.mivalin.meldevel.feature.question.feed.unanswered

/**
 * No defaults here; matchingQuestions fills the top section in place of answerRequestQuestions.
 */
data class SuccessMatching(
    val matchingQuestions: List<Question>,
    val firstQuestions: List<Question>
) : UnansweredFeedSource
