package util

import app.circle.model.CircleEntity
import app.circle.model.CircleId
import app.network.resource.CircleResource
import app.util2.AppUtils

/** The circle of an API response as the local circle row (app.meldevel.AppHelpers' toCircleEntity). */
fun CircleResource.toCircleEntity(): CircleEntity = CircleEntity(
    id = CircleId(id),
    name = name,
    description = description,
    imageUrl = imageUrl,
    memberCount = memberCount,
    isJoined = isJoined,
    notificationEnabled = notificationEnabled,
    created = AppUtils.toDateTimeFromRecord(created),
)
