/*
 * Pairs a daily message resource with its related contents, held as untyped items.
 */
package com.mivalin.meldevel.feature.dailymessage

import app.network.resource.DailyMessageResource

data class DailyMessageRelatedQuestionListItem(
    val contents: List<Any>,
    val dailyMessageApiResource: DailyMessageResource
)
