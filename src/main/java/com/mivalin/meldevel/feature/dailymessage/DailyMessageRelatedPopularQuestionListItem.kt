/*
 * Bundles an untyped item list with a DailyMessageResource, with equality over both fields.
 */
package com.mivalin.meldevel.feature.dailymessage

import app.network.resource.DailyMessageResource

data class DailyMessageRelatedPopularQuestionListItem(
    val items: ArrayList<Any>,
    val dailyMessageApiResource: DailyMessageResource,
)
