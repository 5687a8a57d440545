/*
 * Shows the question top screen as a scrollable tab row over a horizontal pager, with one page per
 * tab in the view model's tab list and a loading view while that list is empty. QuestionTopRoute
 * connects the view model to QuestionTopScreen: it reads the tab state from topTabsFlow, sends
 * each tab change to selectTab and then to the outer events, and launches page-view tracking in
 * the view model's scope. QuestionTopScreen keeps the pager and the view model's index in step,
 * because a change of page reports a tab upward and a change of index scrolls the pager. Page
 * views are reported only while the screen is selected and at least RESUMED, and tapping the
 * selected tab sends a scroll-to-top signal that all pages share.
 */
package com.mivalin.meldevel.feature.question.top.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.currentStateAsState
import androidx.lifecycle.viewModelScope
import com.mivalin.meldevel.domain.entity.QuestionTopTab
import com.mivalin.meldevel.feature.question.discovery.compose.QuestionDiscoveryEvents
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryChildVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryVeltaZoEvents as CategoryFeedCallbacks
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryChatVeltaZoEvents as CategoryListState
import com.mivalin.meldevel.feature.question.feed.childcare.compose.ChildcareStageVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.pickup.compose.PickupVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.recommend.compose.RecommendVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.region.compose.RegionVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.unanswered.compose.UnansweredVeltaZoEvents
import com.mivalin.meldevel.feature.question.top.QuestionTopUiState
import com.mivalin.meldevel.feature.question.top.QuestionTopViewModel
import com.mivalin.meldevel.feature.question.top.TopTabSelectedAction
import com.mivalin.meldevel.ui.compose.LoadingContent as FullScreenLoading
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Route for Question Top screen
 */
@Composable
internal fun QuestionTopRoute(
    modifier: Modifier,
    values: PaddingValues,
    viewModel: QuestionTopViewModel,
    userSuspensionState: UserSuspensionState,
    isSelected: Boolean,
    events: QuestionTopEvents,
    tab: QuestionTopTab?,
    tabIndex: Int,
    discoveryEvents: QuestionDiscoveryEvents,
    pickupEvents: PickupVeltaZoEvents,
    childcareEvents: ChildcareStageVeltaZoEvents,
    unansweredEvents: UnansweredVeltaZoEvents,
    regionEvents: RegionVeltaZoEvents,
    recommendEvents: RecommendVeltaZoEvents,
    categoryCallbacks: CategoryFeedCallbacks,
    categoryListState: CategoryListState,
    categoryChildEvents: CategoryChildVeltaZoEvents,
) {
    // Keyed on Unit, so this runs once when the route enters composition; a later change of tab
    // does not run it again, and a null tab does nothing.
    LaunchedEffect(Unit) {
        tab?.let { InitTopTabEffect(viewModel, it)() }
    }

    // Collection pauses while the lifecycle is below STARTED, and reading value makes the route
    // recompose on each new QuestionTopUiState.
    val uiState = viewModel.topTabsFlow.collectAsStateWithLifecycle().value

    // Every tab change, from a tap or from the pager, reaches the view model before the outer
    // events. onTrackPage reads topTabsFlow.value when it runs, not the captured uiState, so it
    // tracks the latest tab.
    QuestionTopScreen(
        modifier = modifier,
        values = values,
        uiState = uiState,
        userSuspensionState = userSuspensionState,
        isSelected = isSelected,
        onTabChanged = { selectedTab: QuestionTopTab ->
            viewModel.selectTab(selectedTab)
            events.onTabChanged(selectedTab)
        },
        onTrackPage = {
            // The page view of the tab now shown; Discovery tracks its own sub-tabs.
            viewModel.viewModelScope.launch(block = TopTabSelectedAction(viewModel.topTabsFlow.value.currentTab, viewModel))
        },
        selectedIndex = tabIndex,
        discoveryEvents = discoveryEvents,
        pickupEvents = pickupEvents,
        childcareEvents = childcareEvents,
        unansweredEvents = unansweredEvents,
        regionEvents = regionEvents,
        recommendEvents = recommendEvents,
        categoryCallbacks = categoryCallbacks,
        categoryListState = categoryListState,
        categoryChildEvents = categoryChildEvents,
    )
}

/**
 * Main Question Top screen content with tabs and pager
 */
@Composable
internal fun QuestionTopScreen(
    modifier: Modifier,
    values: PaddingValues,
    uiState: QuestionTopUiState,
    userSuspensionState: UserSuspensionState,
    isSelected: Boolean,
    onTabChanged: (QuestionTopTab) -> Unit,
    onTrackPage: () -> Unit,
    selectedIndex: Int,
    discoveryEvents: QuestionDiscoveryEvents,
    pickupEvents: PickupVeltaZoEvents,
    childcareEvents: ChildcareStageVeltaZoEvents,
    unansweredEvents: UnansweredVeltaZoEvents,
    regionEvents: RegionVeltaZoEvents,
    recommendEvents: RecommendVeltaZoEvents,
    categoryCallbacks: CategoryFeedCallbacks,
    categoryListState: CategoryListState,
    categoryChildEvents: CategoryChildVeltaZoEvents,
) {
    // Returning here means no pager state or effects exist until the tab list has entries.
    val topTabs = uiState.topTabs
    if (topTabs.isEmpty()) {
        FullScreenLoading()
        return
    }
    val tabIndex: Int =
        uiState.currentTabIndex

    // initialPage applies only when the state is first remembered; later index changes reach the
    // pager through the scrollToPage effect. The page count follows topTabs.size, so 5 tabs give
    // pages 0 to 4.
    val pagerState =
        rememberPagerState(initialPage = tabIndex) { topTabs.size }

    // Both collectors below share this flow; each gets the current page as soon as it starts and
    // then each distinct new page.
    val currentPageFlow =
        remember(pagerState) {
            snapshotFlow { pagerState.currentPage }
        }

    // Because the flow emits at once, onTabChanged also fires for the initial page, and again
    // whenever a new topTabs list restarts this effect.
    LaunchedEffect(pagerState, topTabs) {
        currentPageFlow.collect { currentPage ->
            onTabChanged(topTabs[currentPage])
        }
    }

    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    // Moving into or out of RESUMED recomposes the screen and re-checks the tracking condition.
    val currentLifecycleState: Lifecycle.State by lifecycleOwner.lifecycle.currentStateAsState()

    // Page views are only tracked while this screen is selected and resumed
    if (isSelected && currentLifecycleState.isAtLeast(Lifecycle.State.RESUMED)) {
        // When the screen is deselected or drops below RESUMED, this effect leaves composition and
        // its collector is cancelled. On return the current page is emitted at once, so
        // backgrounding on page 2 and resuming tracks page 2 again.
        LaunchedEffect(pagerState) {
            currentPageFlow.collect {
                onTrackPage()
            }
        }
    }

    val currentTab: QuestionTopTab = uiState.currentTab

    // emit suspends and onClick does not, so clicks launch in this scope, which is cancelled when
    // the screen leaves composition.
    val coroutineScope: CoroutineScope =
        androidx.compose.runtime.rememberCoroutineScope()

    // Moves the pager without animation. For example, tapping tab 3 leads to a uiState with
    // currentTabIndex 3, so this scrolls to page 3 and the page collector reports tab 3 again. A
    // swipe ends here with a scroll to the page already shown.
    LaunchedEffect(tabIndex) {
        pagerState.scrollToPage(uiState.currentTabIndex)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Remembered once and shared by every page. With no replay or buffer, a signal sent while
        // no page collects is dropped.
        val scrollToTopEvent = remember { MutableSharedFlow<Unit>() }

        // The indicator follows the view model's index, so during a swipe it moves only after that
        // index changes.
        ScrollableTabRow(
            selectedTabIndex = tabIndex,
            modifier = Modifier.fillMaxWidth(),
            edgePadding = 8.dp
        ) {
            topTabs.forEach { tab ->
                QuestionTopTab(
                    modifier = Modifier,
                    selected = tab == currentTab,
                    questionTopTab = tab,
                    onClick = {
                        // Tapping the already selected tab asks its page to scroll to the top
                        if (tab == currentTab) {
                            coroutineScope.launch { scrollToTopEvent.emit(Unit) }
                        } else {
                            // The pager moves only after the view model's index changes and the
                            // scrollToPage effect runs.
                            onTabChanged(tab)
                        }
                    },
                )
            }
        }

        // Each page is keyed by its tab, so its saved state follows the tab when the list is
        // reordered, and keys must be unique. The content is built per page and invoked with this
        // PagerScope and the index.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            key = { page -> topTabs[page] },
        ) { index ->
            QuestionTopPagerContent(
                tabs = topTabs,
                uiState = uiState,
                isCurrentTab = isSelected,
                scrollToTopEvent = scrollToTopEvent,
                contentPadding = values,
                callbacks = userSuspensionState,
                selectedGenreTab = selectedIndex,
                discoveryActions = discoveryEvents,
                pickupActions = pickupEvents,
                childcareCallbacks = childcareEvents,
                recommendActions = recommendEvents,
                categoryCallbacks = categoryCallbacks,
                categoryChildActions = categoryChildEvents,
                unansweredFeedActions = unansweredEvents,
                regionFeedActions = regionEvents,
                categoryListState = categoryListState,
            )(this, index)
        }
    }
}
