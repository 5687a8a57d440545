package com.mivalin.meldevel.infra.local.datastore

import model.datetime.DateTime as DateTime2
import app.local.resource.PointRewardActionsResource

/**
 * Stores the given time as latestCheckInDate; the other fields are unchanged.
 */
fun SetLatestCheckInDateLambda(value: DateTime2): suspend (PointRewardActionsResource) -> PointRewardActionsResource = { data ->
    data.copy(
        latestCheckInDate = value
    )
}
