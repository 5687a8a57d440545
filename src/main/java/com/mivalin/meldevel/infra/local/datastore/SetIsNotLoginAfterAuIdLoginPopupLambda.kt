package com.mivalin.meldevel.infra.local.datastore

import app.local.resource.PointRewardActionsResource

/**
 * Writes isNotLoginAfterAuIdLoginPopup only; the other reward action fields keep their values.
 */
fun SetIsNotLoginAfterAuIdLoginPopupLambda(value: Boolean): suspend (PointRewardActionsResource) -> PointRewardActionsResource = { data ->
    data.copy(
        isNotLoginAfterAuIdLoginPopup = value
    )
}
