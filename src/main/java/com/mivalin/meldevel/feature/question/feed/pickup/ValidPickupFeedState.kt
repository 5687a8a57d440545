package com.mivalin.meldevel.feature.question.feed.pickup

import app.model4.Banner

/**
 * A pickup state with contents to show: the screen's list branch, next to Loading and Error. Success is the one
 * PickupVeltaZoViewModel builds.
 */
abstract class ValidPickupFeedState : PickupFeedState() {
    /** The contents' top banner. */
    abstract val banner: Banner

    /** The recommended videos with the sponsored video (Play or Pause). */
    abstract val recommendedVideoPagerUiState: PickupItemSource
    /** Remote config: new users get the feed with the newest questions first. */
    abstract val enabledNewUserTopFeedSort: Boolean
}
