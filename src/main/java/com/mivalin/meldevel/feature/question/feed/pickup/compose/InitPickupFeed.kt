/*
 * Calls fetchPickupFeed and then fetchRecommendedVideos, in that order, on the given repository.
 */
package com.mivalin.meldevel.feature.question.feed.pickup.compose

import com.mivalin.meldevel.feature.question.feed.pickup.PickupFeedRepository

class InitPickupFeed(private val viewModel: PickupFeedRepository) {
    suspend fun initPickupFeed() {
        viewModel.fetchPickupFeed()
        viewModel.fetchRecommendedVideos()
    }
}
