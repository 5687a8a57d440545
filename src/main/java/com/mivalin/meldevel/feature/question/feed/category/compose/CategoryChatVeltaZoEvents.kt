package com.mivalin.meldevel.feature.question.feed.category.compose

import app.content.DailyQuestion
import com.mivalin.meldevel.domain.model.question.Question

/**
 * Click callbacks for the feed; the daily question callback receives the DailyQuestion, the others the tapped Question.
 */
data class CategoryChatVeltaZoEvents(
    val onClickedDailyQuestion: (DailyQuestion) -> Unit,
    val onClickedQuestion: (Question) -> Unit,
    val onClickedUserIcon: (Question) -> Unit,
)
