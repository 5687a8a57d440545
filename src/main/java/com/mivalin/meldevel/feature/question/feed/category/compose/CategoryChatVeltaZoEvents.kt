package com.mivalin.meldevel.feature.question.feed.category.compose

import com.mivalin.meldevel.domain.model.question.Question

/**
 * Click callbacks for the feed; the question callbacks receive the tapped Question.
 */
data class CategoryChatVeltaZoEvents(
    val onClickedDailyQuestion: (Question) -> Unit,
    val onClickedQuestion: (Question) -> Unit,
    val onClickedUserIcon: (Question) -> Unit,
)
