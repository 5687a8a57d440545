package com.mivalin.meldevel.infra.local.datastore

import app.local.resource.PointRewardActionsResource

/**
 * Writes the isClosedPointRewardView field only; the remaining reward action values are preserved.
 */
fun SetIsClosedPointRewardViewLambda(value: Boolean): suspend (PointRewardActionsResource) -> PointRewardActionsResource = { data ->
    data.copy(
        isClosedPointRewardView = value
    )
}
