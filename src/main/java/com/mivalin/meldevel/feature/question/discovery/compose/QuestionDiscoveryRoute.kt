/*
 * Shows the question discovery area, with a tab row above a pager that has one feed page per tab,
 * all driven by state from QuestionDiscoveryViewModel. QuestionDiscoveryRoute reads the view
 * model's state and passes it, with the feed event handlers, to QuestionDiscoveryScreen. When a
 * tab is picked, the callback first writes the tab's id into the view model's events state and
 * then tells the outer listener. The screen keeps the pager and the state's current tab index in
 * step through effects keyed on that index and on the pager's current page. The tab row and every
 * page share one scroll-to-top flow.
 */
package com.mivalin.meldevel.feature.question.discovery.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.currentStateAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.mivalin.meldevel.domain.entity.QuestionDiscoveryTab
import com.mivalin.meldevel.feature.question.discovery.QuestionDiscoveryUiState
import com.mivalin.meldevel.feature.question.discovery.QuestionDiscoveryViewModel
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryChildVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryVeltaZoEvents as CategoryFeedCallbacks
import com.mivalin.meldevel.feature.question.feed.childcare.compose.ChildcareStageVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.pickup.compose.PickupVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.recommend.compose.RecommendVeltaZoEvents
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.LoadingContent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import com.mivalin.meldevel.feature.question.discovery.compose.QuestionDiscoveryEvents as QuestionDiscoveryTabChangeListener

/**
 * The default viewModel() argument takes the instance from the nearest ViewModelStoreOwner, so
 * callers under the same owner share one view model.
 */
@Composable
internal fun QuestionDiscoveryRoute(
    modifier: Modifier,
    contentPadding: PaddingValues,
    viewModel: QuestionDiscoveryViewModel = viewModel(),
    userSuspensionState: UserSuspensionState,
    initialTabIndex: Int,
    isActive: Boolean,
    onTabChanged: QuestionDiscoveryTabChangeListener,
    // ピックアップ系フィードイベント（分割したインターフェースでグルーピング）
    pickupFeedEvents: PickupVeltaZoEvents,
    // 子育て段階フィードイベント
    childcareFeedEvents: ChildcareStageVeltaZoEvents,
    // おすすめフィードイベント
    recommendFeedEvents: RecommendVeltaZoEvents,
    // カテゴリフィードコールバック
    categoryFeedCallbacks: CategoryFeedCallbacks,
    // カテゴリフィードイベント
    categoryEvents: CategoryChildVeltaZoEvents,
) {
    // This value is collected only while the lifecycle is at least STARTED, and the last value
    // stays in place between those times.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // onTrackPage reads the delegated uiState when it is called, not when it is composed, so it
    // always sees the current tab at that moment.
    QuestionDiscoveryScreen(
        modifier = modifier,
        contentPadding = contentPadding,
        uiState = uiState,
        userSuspensionState = userSuspensionState,
        isActive = isActive,
        onTabChanged = { tab ->
            // The view model's state is updated first, then the outer listener is notified.
            viewModel.eventsState.update { it.copy(currentDiscoveryTabId = tab.id) }
            onTabChanged.onTabChanged(tab)
        },
        onTrackPage = { uiState.currentDiscoveryTab?.let(viewModel::trackTabView) },
        pickupFeedEvents = pickupFeedEvents,
        childcareFeedEvents = childcareFeedEvents,
        recommendFeedEvents = recommendFeedEvents,
        categoryFeedCallbacks = categoryFeedCallbacks,
        categoryEvents = categoryEvents,
    )

    // 初期タブを設定: initialTabIndex is the id of the tab the top screen asks for (its request
    // code). The effect is keyed on `Unit`, so a later change to it is ignored. It comes after the screen, whose
    // pager (when the tabs are already loaded) reports its first page first: the asked tab then moves the pager.
    LaunchedEffect(Unit) {
        SelectInitialTabEffect(viewModel, initialTabIndex)
    }
}

/**
 * The screen keeps no tab data of its own: tabs come in through uiState and tab picks go out
 * through onTabChanged.
 */
@Composable
internal fun QuestionDiscoveryScreen(
    modifier: Modifier,
    contentPadding: PaddingValues,
    uiState: QuestionDiscoveryUiState,
    userSuspensionState: UserSuspensionState,
    isActive: Boolean,
    onTabChanged: (QuestionDiscoveryTab) -> Unit,
    onTrackPage: () -> Unit,
    // ピックアップ系フィードイベント（分割したインターフェースでグルーピング）
    pickupFeedEvents: PickupVeltaZoEvents,
    // 子育て段階フィードイベント
    childcareFeedEvents: ChildcareStageVeltaZoEvents,
    // おすすめフィードイベント
    recommendFeedEvents: RecommendVeltaZoEvents,
    // カテゴリフィードコールバック
    categoryFeedCallbacks: CategoryFeedCallbacks,
    // カテゴリフィードイベント
    categoryEvents: CategoryChildVeltaZoEvents,
) {
    val tabs = uiState.discoveryTabs
    // With no tabs yet (or none matching the current id), only the loading content is shown and
    // nothing below runs. The pager state is therefore first created once the tabs are non-empty,
    // and `rememberPagerState` never sees a page count of zero.
    val currentTab = uiState.currentDiscoveryTab
    // This return comes before any remember call. If the tabs become empty again later, the pager
    // state is dropped, and it is rebuilt from the index of that moment once the tabs return.
    if (tabs.isEmpty() || currentTab == null) {
        LoadingContent()
        return
    }

    // initialPage is read only when the state is first created. Later index changes reach the
    // pager through the effect keyed on currentDiscoveryTabIndex.
    val pagerState = rememberPagerState(
        initialPage = uiState.currentDiscoveryTabIndex,
        pageCount = { tabs.size },
    )

    // HorizontalPagerのスワイプ操作を監視
    val pageChangedEvent = remember(pagerState) { snapshotFlow { pagerState.currentPage } }
    // The effect is also keyed on tabs, so TabChangeEffect restarts with the new list whenever the
    // tab list changes.
    LaunchedEffect(pagerState, tabs) {
        TabChangeEffect(pageChangedEvent, onTabChanged, tabs)
    }

    // フォアグラウンドにいる時のみページのトラッキングを送信
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleState by lifecycleOwner.lifecycle.currentStateAsState()

    // The effect exists only while this condition holds. Going to the background or becoming
    // inactive cancels it. When it starts again, the new collection of the snapshot flow begins by
    // emitting the current page.
    if (isActive && lifecycleState.isAtLeast(Lifecycle.State.RESUMED)) {
        LaunchedEffect(pagerState) {
            PageTrackingEffect(pageChangedEvent, onTrackPage)
        }
    }

    // This scope belongs to this composition and is cancelled when the screen leaves it. It is
    // passed to the tab row lambda.
    val scope = rememberCoroutineScope()

    // タブがプログラム的に変更された時に、HorizontalPagerも同期して動かす
    LaunchedEffect(uiState.currentDiscoveryTabIndex) {
        // The effect restarts on every change of the index, so a tab chosen outside the pager
        // moves the pager. On first launch the index equals the pager's initial page.
        ScrollPagerToPageEffect(pagerState, uiState)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 選択中のタブが再度タップされた時に、表示中のフィードへ一番上へのスクロールを通知する
        val scrollToTopEvent = remember { MutableSharedFlow<Unit>() }

        Surface(
            color = MaterialTheme.colorScheme.surfaceContainer,
        ) {
            // The factory is called and its result is invoked at once. The shared scroll-to-top
            // flow has no replay, so anything emitted while no page is collecting is lost.
            QuestionDiscoveryComposableLambda(uiState, tabs, currentTab, scope, scrollToTopEvent, onTabChanged)()
        }

        // User swiping is off, so the current page changes only through scrolls started in code.
        // Pages are keyed by tab id, so a page's content follows its tab when the list is
        // reordered, and the ids must be distinct.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize(),
            userScrollEnabled = false,
            key = { page -> tabs[page].id },
        ) { page ->
            QuestionDiscoveryPageLambda(
                tabs,
                uiState,
                isActive,
                scrollToTopEvent,
                contentPadding,
                pickupFeedEvents,
                userSuspensionState,
                childcareFeedEvents,
                recommendFeedEvents,
                categoryEvents,
                categoryFeedCallbacks,
            )(this, page)
        }
    }
}
