/*
 * Returns a transform that sets only latestLookedHighRiskDetectedPopup to dateTime; every other
 * field is copied unchanged.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource
import model.datetime.DateTime as DateTime2

internal fun LastUpdatedTimeUpdate(
    dateTime: DateTime2,
): suspend (UserActionResource) -> UserActionResource = { current ->
    current.copy(latestLookedHighRiskDetectedPopup = dateTime)
}
