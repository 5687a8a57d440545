// The older screens' cases of feature.circle.chat.compose.ComposeContentLambda, which nothing in the app builds now
// (the app builds case 0 only, the circle chat's top bar actions): case 1 (the category question feed's list through
// CategoryFeedListContent and feed.FeedItemResources, and R8's foundation.m) and the video pager case with its
// constructor (ComposeLambdas.overlayContent). Their pieces stand nowhere in the tree.
// Kept here as the class stood, out of the build, so that the cases can come back with their screens.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.m
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.feature.question.feed.category.CategoryFeedMarker
import com.mivalin.meldevel.feature.setting.mutetag.MuteTagContentLambda2
import com.mivalin.meldevel.feature.video.scrollable.compose.ComposeLambdas
import com.mivalin.meldevel.feature.video.scrollable.compose.VideoClickHandler
import feed.FeedItemResources

/* The video pager's constructor of ComposeContentLambda:
    /**
     * Video pager constructor: maps each argument to the slot the pager branch casts it from
     * (overlayVisible to visibleState, videoItems to pagingItems) and fixes caseIndex at 2. Keep
     * this order in step with those casts.
     */
    constructor(
        pagerState: PagerState,
        pagerPadding: PaddingValues,
        overlayVisible: MutableState<Boolean>,
        videoItems: LazyPagingItems<*>,
        itemPadding: PaddingValues,
        primaryClickHandler: VideoClickHandler,
        secondaryClickHandler: VideoClickHandler,
        onPageChange: (Any?) -> Any?,
        playerStates: SnapshotStateMap<*, *>,
        playbackState: MutableState<*>
    ) : this(
        pagerState,
        pagerPadding,
        videoItems,
        itemPadding,
        primaryClickHandler,
        secondaryClickHandler,
        onPageChange,
        playerStates,
        overlayVisible,
        playbackState,
        2
    )
*/

@Composable
internal fun ComposeContentLambda.invokeOlderScreenCases(scope: Any) {
        when (caseIndex) {
            // The slots are reinterpreted again here; pagingItems holds the list Modifier and
            // innerPadding the category feed.
            1 -> {
                val lazyListState = listState as LazyListState
                val listPadding = contentPadding as PaddingValues
                val feedModifier = pagingItems as Modifier
                val categoryFeed = innerPadding as CategoryFeedMarker
                val onQuestionClick = onError as (Any?) -> Any?
                val feedItems = viewModel as LazyPagingItems<*>
                val feedResources = onAction as FeedItemResources
                val feedCategories = badgeCounts as List<*>
                val itemHandler = visibleState as m
                val onCategoryClick = enabledState as (Any?) -> Any?
                LazyColumn(
                    state = lazyListState,
                    contentPadding = listPadding,
                    content = remember(
                        feedModifier,
                        categoryFeed,
                        onQuestionClick,
                        feedItems,
                        feedResources,
                        feedCategories,
                        itemHandler,
                        onCategoryClick
                    ) {
                        // Remembered on every captured value, so LazyColumn gets the same content
                        // lambda across recompositions until one of them changes.
                        CategoryFeedListContent(
                            categoryFeed,
                            onQuestionClick,
                            feedItems,
                            feedResources,
                            feedCategories,
                            itemHandler,
                            onCategoryClick,
                            feedModifier
                        )
                    }
                )
            }

            else -> {
                // These casts follow the order set by the secondary constructor.
                val pagerState = listState as PagerState
                val pagerPadding = contentPadding as PaddingValues
                val overlayVisible = visibleState as MutableState<Boolean>
                val videoItems = pagingItems as LazyPagingItems<*>
                val itemPadding = innerPadding as PaddingValues
                val primaryClickHandler = onError as VideoClickHandler
                val secondaryClickHandler = viewModel as VideoClickHandler
                val onPageChange = onAction as (Any?) -> Any?
                val playerStates = badgeCounts as SnapshotStateMap<*, *>
                val playbackState = enabledState as MutableState<*>
                // The pager passes its page scope and index into the per-page content built for
                // that page.
                VerticalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = pagerPadding
                ) { page ->
                    MuteTagContentLambda2(
                        videoItems,
                        itemPadding,
                        pagerState,
                        primaryClickHandler,
                        secondaryClickHandler,
                        onPageChange,
                        playerStates,
                        playbackState
                    )(this, page)
                }
                // Placed after the pager in the same scope, so it draws on top of the pages. It
                // fades out when overlayVisible turns false.
                AnimatedVisibility(
                    visible = overlayVisible.value,
                    exit = fadeOut(),
                    content = ComposeLambdas.overlayContent
                )
            }
        }
}
