package com.mivalin.meldevel.infra.local.datastore

import app.local.resource.PointRewardActionsResource

/**
 * Writes isIllustInstall only; the other fields of the resource stay as read.
 */
fun SetSettingFlagSecondLambda(value: Boolean): suspend (PointRewardActionsResource) -> PointRewardActionsResource = { data ->
    data.copy(
        isIllustInstall = value
    )
}
