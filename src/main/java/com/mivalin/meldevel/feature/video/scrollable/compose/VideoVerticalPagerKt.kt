/*
 * Renders a paged list of videos in a full-page vertical pager inside pull-to-refresh, with a
 * coach-mark card that can show once at the start. Each page reads its item from the
 * LazyPagingItems list and picks one of three renderings: a placeholder for a slot not yet loaded,
 * a sponsored screen for SponsoredVideo, or a normal screen for anything else. Every page gets the
 * same mute-state map and visibility state, and the hashtag, watch-now and tracking callbacks are
 * passed through unchanged.
 */
package com.mivalin.meldevel.feature.video.scrollable.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.ui.compose.pullToRefreshPaging
import app.designsystem.overlay
import kotlinx.coroutines.delay
import user.settings.NormalVideo
import user.settings.SponsoredVideo

/**
 * Loops a Lottie animation above centered coach-mark text; the caller's modifier pads the inner
 * column, not the card.
 */
@Composable
fun CoachMarkCard(
    modifier: Modifier = Modifier,
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.scrollable_video_coach_mark))
    Card(
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface.overlay()),
    ) {
        Column(
            modifier = modifier.padding(horizontal = 16.dp, vertical = 36.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LottieAnimation(composition, iterations = LottieConstants.IterateForever)
            Box(modifier = Modifier.size(16.dp))
            Text(
                text = stringResource(id = R.string.featured_video_scrollable_coach_mark),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Only the bottom inset of padding reaches each page, while pagerPadding becomes the pager's
 * content padding.
 */
@Composable
fun VideoVerticalPager(
    modifier: Modifier,
    padding: PaddingValues,
    pagerPadding: PaddingValues,
    videos: LazyPagingItems<Any>,
    state: PagerState,
    showCoachMark: Boolean,
    onShownCoachMark: () -> Unit,
    onHashtagClicked: VideoClickHandler,
    onWatchNowClicked: VideoClickHandler,
    onTracking: (ScrollableContentScope) -> Unit,
) {
    // Set from showCoachMark only on first composition, so later changes to that argument are
    // ignored.
    val showCoachMarkState = remember { mutableStateOf(showCoachMark) }
    // Holds the latest onShownCoachMark, so the once-only effect calls the current callback and
    // not the one captured when it started.
    val shownCoachMark = rememberUpdatedState(newValue = onShownCoachMark)

    if (showCoachMarkState.value) {
        // Report the coach mark as shown, then hide it after three seconds.
        LaunchedEffect(key1 = Unit) {
            shownCoachMark.value.invoke()
            delay(3000L)
            // Setting the flag to false removes this branch and the card below; the Unit key keeps
            // the effect from restarting on recomposition while the card is shown.
            showCoachMarkState.value = false
        }
    }
    // Remembered once for the whole pager and handed to every page, so the entries stay in place
    // while pages scroll in and out.
    val muteStateMap = remember { mutableStateMapOf<Any?, Any?>() }
    // Starts as true, and every page receives this same MutableState instance.
    val isVisible = remember { mutableStateOf(true) }

    pullToRefreshPaging(modifier = modifier, pagingItems = videos) {
        VerticalPager(
            state = state,
            modifier = Modifier.fillMaxSize(),
            pageSize = PageSize.Fill,
            pageSpacing = 16.dp,
            contentPadding = pagerPadding,
            pageContent = lambda@{ index ->
                val pagerItem = videos[index]
                // Indexing LazyPagingItems reports the access to Paging, which can trigger further
                // loads; null marks a slot whose item is not loaded yet.
                when (pagerItem) {
                    null -> {
                        PlaceholderVideoContent(pageNum = index)
                    }

                    is SponsoredVideo -> {
                        // videoCount is index + 1, so the first page passes 1; only the last item
                        // gets 8.dp of extra bottom padding, for example index 4 when itemCount is
                        // 5.
                        ScalableSponsoredVideoScreen(
                            videoSource = ScalableVideoSource.SponsoredVideo(video = pagerItem),
                            onWatchNowClicked = onWatchNowClicked,
                            onHashtagClicked = onHashtagClicked,
                            tags = emptyList(),
                            referrerType = ReferrerType.ArticleTopReelVideos,
                            video = pagerItem,
                            videoIndex = index,
                            videoCount = index + 1,
                            modifier = Modifier
                                .padding(bottom = padding.calculateBottomPadding() + if (index == videos.itemCount - 1) 8.dp else 0.dp),
                            muteStateMap = muteStateMap,
                            onTracking = onTracking,
                            isVisible = isVisible,
                        )
                    }

                    else -> {
                        // Every loaded item that is not a SponsoredVideo is shown as a
                        // NormalVideo, with the tag button turned on and no tag list or index
                        // passed.
                        ScalableVideoScreen(
                            videoSource = ScalableVideoSource.NormalVideo(video = pagerItem as NormalVideo),
                            referrerType = ReferrerType.ArticleTopReelVideos,
                            showVideoTagButton = true,
                            onWatchNowClicked = onWatchNowClicked,
                            onHashtagClicked = onHashtagClicked,
                            videoCount = index + 1,
                            modifier = Modifier
                                .padding(bottom = padding.calculateBottomPadding() + if (index == videos.itemCount - 1) 8.dp else 0.dp),
                            muteStateMap = muteStateMap,
                            onTracking = onTracking,
                            isVisible = isVisible,
                        )
                    }
                }
            },
        )
        // Emitted after the pager in the same pull-to-refresh content, and dropped once the effect
        // above clears the flag.
        if (showCoachMarkState.value) {
            CoachMarkCard()
        }
    }
}
