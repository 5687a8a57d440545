/*
 * Shows the recommended video carousel as a lazy list item. The class stores the carousel's
 * modifier, padding, item source, visibility flag and callbacks, and its invoke takes the item
 * scope so the modifier can animate item placement. PickupRecommendCarouselVideo then runs an
 * ActionLambda side effect built from the item source and renders RecommendedVideoHorizontalPager.
 * The feed's visibility flag becomes the pager's playing state, so a hidden feed passes false.
 */
package com.mivalin.meldevel.feature.question.feed.pickup.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.circle.chat.compose.ActionLambda
import com.mivalin.meldevel.feature.question.feed.pickup.PickupItemSource
import com.mivalin.meldevel.feature.video.compose.RecommendedVideoHorizontalPager

class PickupRecommendedCarouselVideoItem(
    private val modifier: Modifier,
    private val contentPadding: PaddingValues,
    private val uiState: PickupItemSource,
    private val isVideoFeedVisible: Boolean,
    private val onClickedVideo: (Any?) -> Unit,
    private val onClickedSponsoredVideo: (Any?) -> Unit,
    private val onClickedSponsoredLink: (Any?) -> Unit,
    private val onSponsoredVideoPlayEnded: (Float, Float) -> Unit,
    private val onVideoWatchTracking: (Any?) -> Unit,
) {
    // A class can't implement the composable extension type LazyItemScope.() -> Unit, so the item
    // scope comes in as the argument (as FeedHeaderItemLambda's).
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        SideEffect {}
        // animateItem is an extension available only in LazyItemScope, which is why the scope is
        // entered with with before the stored modifier is chained.
        PickupRecommendCarouselVideo(
            modifier = with(scope) { modifier.animateItem() },
            contentPadding = contentPadding,
            itemSource = uiState,
            isPlaying = isVideoFeedVisible,
            onClickedVideo = onClickedVideo,
            onClickedSponsoredVideo = onClickedSponsoredVideo,
            onClickedSponsoredLink = onClickedSponsoredLink,
            onSponsoredVideoPlayEnded = onSponsoredVideoPlayEnded,
            onTracking = onVideoWatchTracking,
        )
    }
}

/**
 * The recommended video carousel of the pickup feed (PickupRecommendCarouselVideoLambda's body): logs each
 * recomposition with its source, then the horizontal video pager with the home referrer.
 */
@Composable
internal fun PickupRecommendCarouselVideo(
    modifier: Modifier,
    contentPadding: PaddingValues,
    itemSource: PickupItemSource,
    isPlaying: Boolean,
    onClickedVideo: (Any?) -> Unit,
    onClickedSponsoredVideo: (Any?) -> Unit,
    onClickedSponsoredLink: (Any?) -> Unit,
    onSponsoredVideoPlayEnded: (Float, Float) -> Unit,
    onTracking: (Any?) -> Unit,
) {
    // SideEffect runs after every successful recomposition of this function, so the action runs
    // again each time it recomposes.
    SideEffect { ActionLambda(itemSource, 20).invoke() }
    // The referrer is fixed to Home for every video. Most callbacks are wrapped in new lambdas
    // that forward their argument, while the play-ended callback is passed as it is.
    RecommendedVideoHorizontalPager(
        padding = contentPadding,
        modifier = modifier,
        uiState = itemSource,
        playing = isPlaying,
        referrerType = { ReferrerType.Home },
        onClickedVideo = { onClickedVideo(it) },
        onClickedSponsoredVideo = { onClickedSponsoredVideo(it) },
        onClickedSponsoredLink = { onClickedSponsoredLink(it) },
        onSponsoredVideoPlayEnded = onSponsoredVideoPlayEnded,
        onTracking = { onTracking(it) },
    )
}
