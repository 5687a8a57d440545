package com.mivalin.meldevel.infra.local.datastore

import model.datetime.DateTime as DateTime2
import app.local.resource.PointRewardActionsResource

/**
 * Replaces availableFirstGetDate only; the other reward action fields are kept.
 */
fun SetAvailableFirstGetDateLambda(value: DateTime2): suspend (PointRewardActionsResource) -> PointRewardActionsResource = { data ->
    data.copy(
        availableFirstGetDate = value
    )
}
