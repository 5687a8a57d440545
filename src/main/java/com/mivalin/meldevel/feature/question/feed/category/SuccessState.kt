/*
 * Pairs a loaded daily question with a seasonal event; toString prints it under the shorter label
 * Success.
 */
package com.mivalin.meldevel.feature.question.feed.category

import app.content.DailyQuestion
import com.mivalin.meldevel.app.event.SeasonalEvent

data class SuccessState(
    val dailyQuestion: DailyQuestion,
    val seasonalEvent: SeasonalEvent,
) : CategoryFeedMarker {
    override fun toString(): String = "Success(dailyQuestion=$dailyQuestion, seasonalEvent=$seasonalEvent)"
}
