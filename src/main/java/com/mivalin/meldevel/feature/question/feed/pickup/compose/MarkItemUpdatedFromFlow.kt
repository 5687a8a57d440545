/*
 * Flags the given sponsored video's impression state as pickup playback ended, by emitting a
 * rebuilt list into the repository's sponsoredVideoImpStates.
 */
package com.mivalin.meldevel.feature.question.feed.pickup.compose

import com.mivalin.meldevel.feature.question.feed.pickup.PickupFeedRepository
import user.settings.SponsoredVideo

class MarkItemUpdatedFromFlow(private val viewModel: PickupFeedRepository) {
    suspend fun markItemUpdatedFromFlow(sponsoredVideo: SponsoredVideo) {
        val id = sponsoredVideo.id
        with(viewModel.state) {
            // Each entry with a matching id becomes a copy with the flag set; if nothing matches,
            // an equal list is emitted.
            sponsoredVideoImpStates.emit(sponsoredVideoImpStates.value.map { sponsoredVideoImpState ->
                if (sponsoredVideoImpState.sponsoredVideo.id == id) {
                    sponsoredVideoImpState.copy(isPickupPlayEnded = true)
                } else {
                    sponsoredVideoImpState
                }
            })
        }
    }
}
