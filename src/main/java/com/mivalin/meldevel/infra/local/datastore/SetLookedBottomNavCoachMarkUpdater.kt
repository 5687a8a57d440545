/*
 * Returns a copy of the user action resource whose bottom navigation coach mark flag takes the
 * value given at construction.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource

class SetLookedBottomNavCoachMarkUpdater(private val isLooked: Boolean) : suspend (UserActionResource) -> UserActionResource {
    override suspend operator fun invoke(userActionResource: UserActionResource): UserActionResource =
        userActionResource.copy(isLookedBottomNavCoachMark = isLooked)
}
