package com.mivalin.meldevel.feature.question.feed.category.compose

import androidx.compose.foundation.m
import com.mivalin.meldevel.domain.model.question.Question

/**
 * Click callbacks for the feed; the question callbacks receive the tapped Question.
 */
data class CategoryChatVeltaZoEvents(
    val onClickedDailyQuestion: (Question) -> Unit,
    val onClickedQuestion: m,
    val onClickedUserIcon: (Question) -> Unit,
)
