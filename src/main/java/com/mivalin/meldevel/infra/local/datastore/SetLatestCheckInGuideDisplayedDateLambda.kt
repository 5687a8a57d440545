package com.mivalin.meldevel.infra.local.datastore

import model.datetime.DateTime as DateTime2
import app.local.resource.PointRewardActionsResource

/**
 * Stores a DateTime2 into latestCheckInGuideDisplayedDate; the other reward fields are preserved.
 */
fun SetLatestCheckInGuideDisplayedDateLambda(value: DateTime2): suspend (PointRewardActionsResource) -> PointRewardActionsResource = { data ->
    data.copy(
        latestCheckInGuideDisplayedDate = value
    )
}
