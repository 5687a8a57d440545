package com.mivalin.meldevel.feature.question.feed.pickup

import app.items.Pickup

/**
 * Pickup state once the contents arrived: the contents with the sponsored video state (Play or Pause), whether the
 * daily message is shown and whether the pickup tab is the selected one.
 */
data class Success(
    val contents: Pickup,
    val sponsoredVideoState: PickupItemSource,
    val isDailyMessageEnabled: Boolean,
    val isPickupTabSelected: Boolean,
    override val enabledNewUserTopFeedSort: Boolean,
) : ValidPickupFeedState() {
    override val banner get() = contents.topBanner

    override val recommendedVideoPagerUiState get() = sponsoredVideoState
}
