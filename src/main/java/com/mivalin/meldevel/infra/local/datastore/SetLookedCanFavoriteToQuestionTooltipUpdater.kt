/*
 * Holds one flag from construction and, when run as a suspend updater on a user action resource,
 * returns a copy carrying that flag with no suspension inside.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource

class SetLookedCanFavoriteToQuestionTooltipUpdater(private val isLooked: Boolean) : suspend (UserActionResource) -> UserActionResource {
    /**
     * Touches only the favorite-to-question tooltip flag, unlike SetLookedCanFavoriteToArticleTooltipUpdater's article tooltip.
     */
    override suspend operator fun invoke(userActionResource: UserActionResource): UserActionResource =
        userActionResource.copy(isLookedCanFavoriteToQuestionTooltip = isLooked)
}
