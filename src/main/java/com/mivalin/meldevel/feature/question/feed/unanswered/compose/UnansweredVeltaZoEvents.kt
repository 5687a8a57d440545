/*
 * Bundles the click callbacks of the unanswered feed: taps on an unanswered, matching, request or
 * first question, taps on a user icon, the three "more" links, and lottery entry.
 */
package com.mivalin.meldevel.feature.question.feed.unanswered.compose

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User

data class UnansweredVeltaZoEvents(
    val onClickedUnansweredQuestion: (question: Question) -> Unit,
    val onClickedUserIcon: (user: User) -> Unit,
    val onClickedMatchingQuestion: (question: Question) -> Unit,
    val onClickedRequestQuestion: (question: Question) -> Unit,
    val onClickedFirstQuestion: (question: Question) -> Unit,
    val onClickedMoreMatchingQuestion: () -> Unit,
    val onClickedMoreRequestQuestion: () -> Unit,
    val onClickedMoreFirstQuestion: () -> Unit,
    val onClickedEntryLottery: () -> Unit,
)
