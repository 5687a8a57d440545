package com.mivalin.meldevel.feature.question.feed.category

import app.content.DailyQuestion
import app.event.BundleUtils

data class SuccessState(
    val dailyQuestion: DailyQuestion,
    val seasonalEvent: BundleUtils,
) : CategoryFeedMarker {
    /**
     * Printed as Success(...) rather than with the full class name.
     */
    override fun toString(): String = "Success(dailyQuestion=$dailyQuestion, seasonalEvent=$seasonalEvent)"
}
