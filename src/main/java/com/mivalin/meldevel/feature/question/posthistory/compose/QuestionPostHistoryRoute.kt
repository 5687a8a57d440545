/*
 * Shows the user's question history as a tabbed list with pull-to-refresh. The route collects the
 * feature flags and the three paged streams, drops the concierge tab when it has nothing to show,
 * and passes everything to the tabs composable. That composable keeps the selected index in saved
 * state, reports the shown tab, ties pull-to-refresh to the shown tab's items, and renders one
 * LazyColumn with a scrolling top bar, a sticky tab row and the tab's rows. Tapping a tab stores
 * its index, refreshes that tab's items and scrolls back to the top.
 */
package com.mivalin.meldevel.feature.question.posthistory.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.mivalin.meldevel.ui.compose.TabScreenTopAppBar
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.pullToRefreshPaging
import app.veltazo.FeatureFlagViewModel
import app.veltazo.VeltaZoRemoteConfigState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.mivalin.meldevel.ui.compose.isEmpty
import app.concierge.state.ConciergeQuestion as HistoryConciergeQuestion
import com.mivalin.meldevel.domain.model.concierge.ConciergeQuestionId
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.VeltaZoItem as HistoryQuestion
import com.mivalin.meldevel.domain.model.user.User

@Composable
fun QuestionPostHistoryRoute(
    modifier: Modifier,
    topBar: @Composable () -> Unit,
    contentPadding: PaddingValues,
    postHistoryViewModel: PostHistoryViewModel = viewModel(),
    featureFlagViewModel: FeatureFlagViewModel = viewModel(),
    listState: LazyListState = rememberLazyListState(),
    userSuspensionState: UserSuspensionState,
    initTab: QuestionHistoryTab,
    onClickedPostedQuestion: (Question.Id) -> Unit,
    onClickedAnsweredQuestion: (Question.Id) -> Unit,
    onClickedUserIcon: (User.Id) -> Unit,
    onClickedConciergeQuestion: (ConciergeQuestionId) -> Unit,
    onShownTab: (QuestionHistoryTab) -> Unit,
) {
    // Reading the value subscribes this composable, so a flag change recomposes it; collection
    // pauses while the lifecycle is below STARTED.
    val configState = featureFlagViewModel.featureFlags.collectAsStateWithLifecycle().value
    // All three streams are collected on each composition, not only the shown one, so the
    // concierge list loads even while another tab is shown, and its emptiness can decide the tab
    // list.
    val postedQuestions = postHistoryViewModel.postedQuestions.collectAsLazyPagingItems()
    val answeredQuestions = postHistoryViewModel.answeredQuestions.collectAsLazyPagingItems()
    val conciergeQuestions = postHistoryViewModel.conciergeQuestions.collectAsLazyPagingItems()
    // The concierge tab is only offered when there are concierge questions
    val tabs = when (conciergeQuestions.isEmpty()) {
        false -> QuestionHistoryTab.entries
        true -> QuestionHistoryTab.entries.filter { it != QuestionHistoryTab.MY_CONCIERGE_QUESTIONS }
    }
    // This scope is tied to the composition; tab clicks launch in it because scrollToItem
    // suspends, and its jobs are cancelled when the route leaves composition.
    val coroutineScope = rememberCoroutineScope()
    QuestionPostHistoryTabs(
        modifier = modifier,
        topBar = topBar,
        contentPadding = contentPadding,
        coroutineScope = coroutineScope,
        listState = listState,
        userSuspensionState = userSuspensionState,
        configState = configState,
        selectedIndex = initTab.ordinal,
        tabs = tabs,
        postedHistoryPagingItems = postedQuestions,
        answeredHistoryPagingItems = answeredQuestions,
        conciergeHistoryPagingItems = conciergeQuestions,
        onClickedPostedQuestion = onClickedPostedQuestion,
        onClickedAnsweredQuestion = onClickedAnsweredQuestion,
        onClickedUserIcon = onClickedUserIcon,
        onClickedConciergeQuestion = onClickedConciergeQuestion,
        onShownTab = onShownTab,
    )
}

/**
 * The selected index is the only state this composable owns; every list, flag and callback comes
 * from the caller, so the caller decides which tabs exist.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuestionPostHistoryTabs(
    modifier: Modifier,
    topBar: @Composable () -> Unit,
    contentPadding: PaddingValues,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    userSuspensionState: UserSuspensionState,
    configState: VeltaZoRemoteConfigState,
    selectedIndex: Int,
    tabs: List<QuestionHistoryTab>,
    postedHistoryPagingItems: LazyPagingItems<HistoryQuestion>,
    answeredHistoryPagingItems: LazyPagingItems<HistoryQuestion>,
    conciergeHistoryPagingItems: LazyPagingItems<HistoryConciergeQuestion>,
    onClickedPostedQuestion: (Question.Id) -> Unit,
    onClickedAnsweredQuestion: (Question.Id) -> Unit,
    onClickedUserIcon: (User.Id) -> Unit,
    onClickedConciergeQuestion: (ConciergeQuestionId) -> Unit,
    onShownTab: (QuestionHistoryTab) -> Unit,
) {
    // The incoming index only seeds the saved state, so tab taps and configuration changes keep
    // their own selection. It is clamped when read because it is an ordinal over every entry, while
    // tabs may lack the concierge entry. For example, an ordinal of 2 with two tabs shows tab 1. The
    // clamp runs on each read, so the stored index is kept while tabs changes.
    val selectedIndexState = rememberSaveable { mutableIntStateOf(selectedIndex) }
    val shownIndex = selectedIndexState.intValue.coerceAtMost(tabs.count() - 1)
    // The when blocks below have no else branch, so the enum has exactly these three entries; tabs
    // therefore holds two or three of them, and the clamped index always points inside it.
    val selectedTab = tabs[shownIndex]

    // This effect is keyed by the tab, not the index, so onShownTab runs once on entry and again
    // only when the shown tab changes. That includes the case where the concierge tab is dropped
    // and the clamp moves the selection; plain recompositions do not repeat it.
    LaunchedEffect(selectedTab) {
        onShownTab(selectedTab)
    }

    // Only the shown tab's items go to pull-to-refresh, so a pull reloads that tab alone and the
    // other streams keep their pages.
    when (selectedTab) {
        QuestionHistoryTab.MY_QUESTIONS -> postedHistoryPagingItems
        QuestionHistoryTab.MY_ANSWERED_QUESTIONS -> answeredHistoryPagingItems
        QuestionHistoryTab.MY_CONCIERGE_QUESTIONS -> conciergeHistoryPagingItems
    }.also { pagingItems ->
        // refresh Indicator表示の位置が開始時TabRowより下になるように調整
        val refreshIndicatorTopPadding = TopAppBarDefaults.TopAppBarExpandedHeight + 48.dp
        pullToRefreshPaging(
            modifier = modifier.fillMaxSize(),
            indicatorModifier = Modifier.padding(top = refreshIndicatorTopPadding),
            pagingItems = pagingItems,
            indicatorColor = MaterialTheme.colorScheme.primary,
        ) {
            // One LazyListState serves every tab, so the scroll position is not kept per tab; this
            // is why a tab tap scrolls back to item 0.
            LazyColumn(
                state = listState,
                contentPadding = contentPadding,
            ) {
                // Fixed keys keep the top bar and tab row as the same items across tab switches,
                // so only the rows after them are replaced.
                item(
                    key = "TopAppBar",
                    contentType = "TopAppBar",
                ) {
                    TabScreenTopAppBar(
                        modifier = Modifier,
                        topAppBar = topBar,
                    )
                }
                // A sticky header keeps the tab row pinned to the top edge after the top bar item
                // has scrolled away.
                stickyHeader(
                    key = "TabRow",
                    contentType = "TabRow",
                ) {
                    // The clamped index keeps the indicator in range when the stored index is past
                    // the end of tabs.
                    TabRow(
                        modifier = Modifier.fillMaxWidth(),
                        selectedTabIndex = shownIndex,
                        containerColor = MaterialTheme.colorScheme.background,
                    ) {
                        tabs.forEachIndexed { index, tabValue ->
                            Tab(
                                selected = shownIndex == index,
                                onClick = {
                                    coroutineScope.launch {
                                        // This stores a position in the current tabs list, not an
                                        // ordinal; the state write recomposes the screen with the
                                        // new selectedTab.
                                        selectedIndexState.intValue = index
                                        // The refresh runs even when the tapped tab is already
                                        // selected, so tapping the current tab reloads it.
                                        when (tabValue) {
                                            QuestionHistoryTab.MY_QUESTIONS -> postedHistoryPagingItems
                                            QuestionHistoryTab.MY_ANSWERED_QUESTIONS -> answeredHistoryPagingItems
                                            QuestionHistoryTab.MY_CONCIERGE_QUESTIONS -> conciergeHistoryPagingItems
                                        }.refresh()
                                        // Index 0 is the top app bar item, so the list returns to
                                        // its very top, with the tab row under the bar.
                                        listState.scrollToItem(0)
                                    }
                                },
                                text = {
                                    Text(
                                        text = stringResource(id = tabValue.labelId),
                                    )
                                }
                            )
                        }
                    }
                }

                // This uses the same clamp as shownIndex, so the content always matches the tab
                // the row shows as selected; its rows become items of this LazyColumn after the
                // sticky header.
                postHistoryLazyContent(
                    conciergeHistoryPagingItems = conciergeHistoryPagingItems,
                    tab = tabs[selectedIndexState.intValue.coerceAtMost(tabs.count() - 1)],
                    answeredHistoryPagingItems = answeredHistoryPagingItems,
                    postedHistoryPagingItems = postedHistoryPagingItems,
                    userSuspensionState = userSuspensionState,
                    configState = configState,
                    onClickedPostedQuestion = onClickedPostedQuestion,
                    onClickedAnsweredQuestion = onClickedAnsweredQuestion,
                    onClickedUserIcon = onClickedUserIcon,
                    onClickedConciergeQuestion = onClickedConciergeQuestion,
                )
            }
        }
    }
}
