/*
 * Sets isLookedSortableSearchQuestionResultCoachMark to the given value on a copy of the current
 * UserActionResource, leaving every other flag as it was.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource

class SetLookedSortableSearchQuestionResultCoachMarkSuspend(
  private val isLooked: Boolean
) : suspend (UserActionResource) -> UserActionResource {
  override suspend fun invoke(userActionResource: UserActionResource): UserActionResource =
    userActionResource.copy(isLookedSortableSearchQuestionResultCoachMark = isLooked)
}
