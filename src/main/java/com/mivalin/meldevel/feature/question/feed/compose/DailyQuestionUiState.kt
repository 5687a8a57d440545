/*
 * Holds one daily question together with its seasonal event for the feed UI.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import app.content.DailyQuestion
import com.mivalin.meldevel.app.event.SeasonalEvent

data class DailyQuestionUiState(
    val dailyQuestion: DailyQuestion,
    val seasonalEvent: SeasonalEvent,
)
