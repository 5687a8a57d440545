package com.mivalin.meldevel.infra.local.datastore

import app.local.resource.PointRewardActionsResource

/**
 * Writes isPointRewardComplete only; the other fields of the resource stay as read.
 */
fun SetIsPointRewardCompleteLambda(value: Boolean): suspend (PointRewardActionsResource) -> PointRewardActionsResource = { data ->
    data.copy(
        isPointRewardComplete = value
    )
}
