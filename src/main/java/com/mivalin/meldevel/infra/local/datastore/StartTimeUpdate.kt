package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource
import model.datetime.DateTime as DateTime2

/**
 * Only the add-answer promotion's looked time changes; the rest of the record is copied unchanged.
 */
internal fun StartTimeUpdate(
    dateTime: DateTime2,
): suspend (UserActionResource) -> UserActionResource = { current ->
    current.copy(
        latestLookedObtainNotificationPermissionPromotionWhenAddAnswer = dateTime,
    )
}
