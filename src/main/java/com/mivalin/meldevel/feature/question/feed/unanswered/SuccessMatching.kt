/*
 * Feed state carrying matching questions and first questions; unlike Success, neither list has a
 * default.
 */
package com.mivalin.meldevel.feature.question.feed.unanswered

import com.mivalin.meldevel.domain.model.question.Question

data class SuccessMatching(
    val matchingQuestions: List<Question>,
    val firstQuestions: List<Question>
) : UnansweredFeedSource
