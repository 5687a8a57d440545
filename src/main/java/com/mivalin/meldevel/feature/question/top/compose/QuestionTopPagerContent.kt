/*
 * Draws one page of the question top pager: the page index selects a tab from tabs, and the tab
 * selects which feed route is composed. Everything the routes need comes in through the
 * constructor, and invoke receives the PagerScope and page index that a pager gives its page
 * content. Only the page that counts as visible collects the shared scroll-to-top flow into its
 * own list state. Padding, suspension state and the feed event objects go unchanged to the chosen
 * route.
 */
package com.mivalin.meldevel.feature.question.top.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import com.mivalin.meldevel.domain.entity.QuestionTopTab
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryChatVeltaZoRoute
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryChildVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryVeltaZoEvents as CategoryFeedCallbacks
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryChatVeltaZoEvents as CategoryListState
import com.mivalin.meldevel.feature.question.feed.childcare.compose.ChildcareStageVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.pickup.compose.PickupVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.recommend.compose.RecommendVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.region.compose.RegionVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.region.compose.RegionVeltaZoRoute
import com.mivalin.meldevel.feature.question.feed.unanswered.compose.UnansweredVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.unanswered.compose.UnansweredVeltaZoRoute
import com.mivalin.meldevel.feature.question.discovery.compose.QuestionDiscoveryEvents
import com.mivalin.meldevel.feature.question.discovery.compose.QuestionDiscoveryRoute
import com.mivalin.meldevel.feature.question.top.QuestionTopUiState
import com.mivalin.meldevel.ui.compose.UserSuspensionState

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * QuestionTopScreenのpagerの中身
 */
internal class QuestionTopPagerContent(
    private val tabs: List<QuestionTopTab>,
    private val uiState: QuestionTopUiState,
    private val isCurrentTab: Boolean,
    private val scrollToTopEvent: MutableSharedFlow<Unit>,
    private val contentPadding: PaddingValues,
    private val callbacks: UserSuspensionState,
    private val selectedGenreTab: Int,
    private val discoveryActions: QuestionDiscoveryEvents,
    private val pickupActions: PickupVeltaZoEvents,
    private val childcareCallbacks: ChildcareStageVeltaZoEvents,
    private val recommendActions: RecommendVeltaZoEvents,
    private val categoryCallbacks: CategoryFeedCallbacks,
    private val categoryChildActions: CategoryChildVeltaZoEvents,
    private val unansweredFeedActions: UnansweredVeltaZoEvents,
    private val regionFeedActions: RegionVeltaZoEvents,
    private val categoryListState: CategoryListState,
) {
    /**
     * Must be called during composition, because rememberLazyListState and LaunchedEffect are both
     * tied to this page's place in the tree.
     */
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // page must lie in 0 until tabs.size, or the list lookup throws, so the pager's page count
        // has to match the tab list.
        val tab = tabs[page]
        // Both conditions must hold: with tab Region and currentTab Region but isCurrentTab false,
        // the page is hidden, and it is also hidden with isCurrentTab true but currentTab Chat.
        val isPageVisible = uiState.currentTab == tab && isCurrentTab
        // Each page remembers its own list state, so its scroll position lasts while the page
        // stays composed; the Discovery route never receives it.
        val gridState = rememberLazyListState(
            initialFirstVisibleItemIndex = 0,
            initialFirstVisibleItemScrollOffset = 0,
        )
        // When the page turns hidden, this branch is skipped, which removes the LaunchedEffect and
        // cancels its collecting coroutine.
        if (isPageVisible) {
            // 表示中のページのみ先頭スクロールイベントを受け取る
            LaunchedEffect(uiState.currentTab) {
                // Collecting a SharedFlow never completes normally, so the collector keeps running
                // until the effect leaves composition or a change in currentTab relaunches it.
                ScrollToTopCollector(scrollToTopEvent, gridState).invoke()
            }
        }
        // Every route gets fillMaxSize, the shared contentPadding and the same
        // UserSuspensionState, under parameter names that differ from route to route.
        when (tab) {
            // Discovery takes isPageVisible and selectedGenreTab instead of gridState, plus the
            // events of every sub-feed it shows.
            QuestionTopTab.Discovery -> QuestionDiscoveryRoute(
                modifier = Modifier.fillMaxSize(),
                contentPadding = contentPadding,
                userSuspensionState = callbacks,
                initialTabIndex = selectedGenreTab,
                isActive = isPageVisible,
                onTabChanged = discoveryActions,
                pickupFeedEvents = pickupActions,
                childcareFeedEvents = childcareCallbacks,
                recommendFeedEvents = recommendActions,
                categoryFeedCallbacks = categoryCallbacks,
                categoryEvents = categoryChildActions,
            )

            // Unanswered receives gridState as lazyListState, so a scroll-to-top emission animates
            // this feed's list to item 0.
            QuestionTopTab.Unanswered -> UnansweredVeltaZoRoute(
                modifier = Modifier.fillMaxSize(),
                contentPadding = contentPadding,
                lazyListState = gridState,
                eventListener = unansweredFeedActions,
                userSuspensionState = callbacks,
            )

            // Region takes the same padding and list state under the names padding and listState.
            QuestionTopTab.Region -> RegionVeltaZoRoute(
                modifier = Modifier.fillMaxSize(),
                padding = contentPadding,
                listState = gridState,
                events = regionFeedActions,
                userSuspensionState = callbacks,
            )

            // categoryListState is a CategoryChatVeltaZoEvents imported under the alias
            // CategoryListState, and Chat is the only route that receives it.
            QuestionTopTab.Chat -> CategoryChatVeltaZoRoute(
                modifier = Modifier.fillMaxSize(),
                contentPadding = contentPadding,
                listState = gridState,
                categoryListState = categoryListState,
                suspensionState = callbacks,
            )
        }
    }
}
