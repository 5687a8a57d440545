package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource
import model.datetime.DateTime as DateTime2

/**
 * Only the add-question promotion's looked time changes; other fields keep their current values.
 */
internal fun CreatedTimeUpdate(
    dateTime: DateTime2,
): suspend (UserActionResource) -> UserActionResource = { current ->
    current.copy(
        latestLookedObtainNotificationPermissionPromotionWhenAddQuestion = dateTime
    )
}
