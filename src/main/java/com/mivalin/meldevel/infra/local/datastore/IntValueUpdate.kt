package com.mivalin.meldevel.infra.local.datastore

import app.local.resource.PointRewardActionsResource

/**
 * Returns a transform that replaces only loginPopupShowCount and copies every other field.
 */
internal fun IntValueUpdate(
    value: Int,
): suspend (PointRewardActionsResource) -> PointRewardActionsResource = { current ->
    current.copy(loginPopupShowCount = value)
}
