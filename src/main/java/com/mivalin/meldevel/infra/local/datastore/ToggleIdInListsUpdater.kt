/*
 * Adds a question id to the looked question ids, and adds it to or removes it from the masked
 * question ids depending on isMasked.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.resource.UserActionResource

class ToggleIdInListsUpdater(
    private val id: Int,
    private val isMasked: Boolean,
) : suspend (UserActionResource) -> UserActionResource {
    override suspend operator fun invoke(userActionResource: UserActionResource): UserActionResource {
        // Looked ids are not de-duplicated before the last-100 trim, while masked ids are.
        return userActionResource.copy(
            lookedQuestionIds = (userActionResource.lookedQuestionIds + listOf(id.toString())).takeLast(100),
            lookedMaskedQuestionIds = if (isMasked) {
                (userActionResource.lookedMaskedQuestionIds + listOf(id.toString())).distinct()
            } else {
                userActionResource.lookedMaskedQuestionIds - id.toString()
            }
        )
    }
}
