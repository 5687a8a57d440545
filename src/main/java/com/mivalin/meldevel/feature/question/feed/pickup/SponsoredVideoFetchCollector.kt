/*
 * Takes lists of sponsored-video impression states and forwards the first video whose pickup play
 * has not ended. It forwards null when the list is empty or every entry has ended.
 */
package com.mivalin.meldevel.feature.question.feed.pickup

import app.repository.SponsoredVideoImpState
import kotlinx.coroutines.flow.FlowCollector
import user.settings.SponsoredVideo

class SponsoredVideoFetchCollector(
    private val upstream: FlowCollector<SponsoredVideo?>,
    private val repository: PickupFeedRepository,
) : FlowCollector<List<SponsoredVideoImpState>> {
    override suspend fun emit(value: List<SponsoredVideoImpState>) {
        upstream.emit(
            value.firstOrNull { !it.isPickupPlayEnded }
                ?.sponsoredVideo
                ?.also {
                    // Logging happens only when a playable video was found, and the log lists the
                    // ids of every fetched state, not just the chosen one.
                    repository.log("Succeed fetch sponsored videos:${value.map { state -> state.sponsoredVideo.id.value }}")
                }
        )
    }
}
