/*
 * Appends an id, as a string, to the looked product ids, drops repeats and keeps only the last 100
 * entries.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource

class RemoveIdsFromListUpdater(private val id: Int) : suspend (UserActionResource) -> UserActionResource {
    /**
     * distinct keeps first occurrences, so re-adding an existing id leaves its position unchanged:
     * ["5","7"] plus 5 gives ["5","7"].
     */
    override suspend operator fun invoke(userActionResource: UserActionResource): UserActionResource =
        userActionResource.copy(
            lookedProductIds = (userActionResource.lookedProductIds + listOf(id.toString())).distinct().takeLast(100)
        )
}
