/*
 * Returns a copy of the user action resource whose favorite-to-article tooltip flag takes the
 * value given at construction, nothing else changed.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource

class SetLookedCanFavoriteToArticleTooltipUpdater(private val isLooked: Boolean) : suspend (UserActionResource) -> UserActionResource {
    override suspend operator fun invoke(userActionResource: UserActionResource): UserActionResource =
        userActionResource.copy(isLookedCanFavoriteToArticleTooltip = isLooked)
}
