/*
 * Feed state holding answer-request questions and first questions, both defaulting to empty lists.
 */
package com.mivalin.meldevel.feature.question.feed.unanswered

import com.mivalin.meldevel.domain.model.question.Question

data class Success(
    val answerRequestQuestions: List<Question> = emptyList(),
    val firstQuestions: List<Question> = emptyList(),
) : UnansweredFeedSource
