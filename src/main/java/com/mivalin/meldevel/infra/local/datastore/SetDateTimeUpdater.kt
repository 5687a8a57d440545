/*
 * Sets closedSuicidePreventionHeader on a user action resource to the date-time held at
 * construction, clearing it when that value is null.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource
import model.datetime.DateTime

class SetDateTimeUpdater(private val dateTime: DateTime?) : suspend (UserActionResource) -> UserActionResource {
    override suspend operator fun invoke(userActionResource: UserActionResource): UserActionResource = userActionResource.copy(closedSuicidePreventionHeader = dateTime)
}
