/*
 * Sets isLookedQuestionCoachMark to the given value on a copy of the current UserActionResource,
 * leaving its other flags unchanged.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource

class SetLookedQuestionCoachMarkSuspend(
  private val isLooked: Boolean
) : suspend (UserActionResource) -> UserActionResource {
  override suspend fun invoke(userActionResource: UserActionResource): UserActionResource =
    userActionResource.copy(isLookedQuestionCoachMark = isLooked)
}
