/*
 * Renders one page of a pager of recommended videos. It chooses between a live VideoShowPage and a
 * static thumbnail from the page's distance to the pager's current page, and it overlays sponsor
 * information on sponsored items. Only the callbacks for retry, taps, playback end and sponsor
 * clicks are wired; every navigation callback is a no-op.
 */
package com.mivalin.meldevel.feature.video.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.mivalin.meldevel.feature.question.feed.pickup.PickupItemSource
import com.mivalin.meldevel.feature.question.feed.pickup.PickupSectionContent
import kotlinx.coroutines.launch
import user.settings.SettingItem
import user.settings.SponsoredVideo

@Composable
internal fun RecommendedPagerItemContent(
    pickupState: PickupItemSource,
    pageIndex: Int,
    pagerState: PagerState,
    showVideoCard: Boolean,
    video: SettingItem,
    onRetry: () -> Unit,
    onSponsoredVideoPlayEnded: suspend (SettingItem) -> Unit,
    onItemTapped: (SettingItem) -> Unit,
    onSponsoredClick: (String) -> Unit)
{
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        val isTarget: Boolean
        val isTargetOrNext: Boolean
        // When enabled, the current page and the next one get a player and every other page gets a
        // thumbnail. For example, with currentPage 2, pages 2 and 3 play. A page shown in this
        // branch always has isTargetOrNext true, so it is always muted.
        if (pickupState.isEnabled()) {
            isTargetOrNext = (pageIndex == pagerState.currentPage || pageIndex == pagerState.currentPage + 1)
            isTarget = !isTargetOrNext
        } else {
            // Otherwise only page 0 can show a player, and it is muted while the pager sits on
            // page 0.
            isTarget = pageIndex != 0
            isTargetOrNext = pagerState.currentPage == 0
        }
        if (showVideoCard && !isTarget) {
            // onSponsoredVideoPlayEnded is a suspend function, so the end callback launches it in
            // a scope tied to this composition. The scope is cancelled when the page leaves
            // composition.
            val coroutineScope = rememberCoroutineScope()
            VideoShowPage(
                modifier = Modifier.fillMaxSize(),
                video = video,
                mute = isTargetOrNext,
                isSection = pickupState is PickupSectionContent,
                isFullScreen = false,
                onPrevious = {},
                onNext = {},
                onReloadUrl = {},
                onRetry = onRetry,
                onQuestionReload = {},
                onClickSection = {},
                onEnded = { coroutineScope.launch { onSponsoredVideoPlayEnded(video) } },
                onItemTapped = { onItemTapped(it) },
            )
        } else {
            VideoThumbnailPage(showPlayButton = false, video = video)
        }
        // The overlay is declared last, so the Box draws it above the video or thumbnail.
        if (video is SponsoredVideo)
            SponsoredVideoInformation(null, video, onSponsoredClick)
    }
}
