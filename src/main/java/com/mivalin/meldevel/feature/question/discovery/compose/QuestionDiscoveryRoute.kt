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
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction
import com.mivalin.meldevel.feature.question.discovery.QuestionDiscoveryUiState
import com.mivalin.meldevel.feature.question.discovery.QuestionDiscoveryViewModel
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryChildVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryVeltaZoEvents as CategoryFeedCallbacks
import com.mivalin.meldevel.feature.question.feed.childcare.compose.ChildcareStageVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.pickup.compose.PickupVeltaZoEvents
import com.mivalin.meldevel.feature.question.feed.recommend.compose.RecommendVeltaZoEvents
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.loadingContent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import com.mivalin.meldevel.feature.question.discovery.compose.QuestionDiscoveryEvents as QuestionDiscoveryTabChangeListener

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
    // 初期タブを設定
    LaunchedEffect(Unit) {
        // Index 0 is not forwarded, so the view model's own selection is kept for the first tab.
        // The effect is keyed on `Unit`, so a later change to `initialTabIndex` is ignored.
        if (initialTabIndex > 0) {
            viewModel.selectDiscoveryTab(initialTabIndex)
        }
    }

    // Collection pauses while the lifecycle is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    QuestionDiscoveryScreen(
        modifier = modifier,
        contentPadding = contentPadding,
        uiState = uiState,
        userSuspensionState = userSuspensionState,
        isActive = isActive,
        onTabChanged = { index ->
            viewModel.selectDiscoveryTab(index)
            onTabChanged.onTabChanged(index)
        },
        onTrackPage = { viewModel.trackPage() },
        pickupFeedEvents = pickupFeedEvents,
        childcareFeedEvents = childcareFeedEvents,
        recommendFeedEvents = recommendFeedEvents,
        categoryFeedCallbacks = categoryFeedCallbacks,
        categoryEvents = categoryEvents,
    )
}

@Composable
internal fun QuestionDiscoveryScreen(
    modifier: Modifier,
    contentPadding: PaddingValues,
    uiState: QuestionDiscoveryUiState,
    userSuspensionState: UserSuspensionState,
    isActive: Boolean,
    onTabChanged: (Int) -> Unit,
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
    // With no tabs yet, only the loading content is shown and nothing below runs. The pager state
    // is therefore first created once the tabs are non-empty, and `rememberPagerState` never sees
    // a page count of zero.
    if (tabs.isEmpty()) {
        loadingContent()
        return
    }

    // `initialPage` is read only when the state is first created. A later change to
    // `currentDiscoveryTabIndex` does not move the pager by itself, which is why a separate effect
    // below is keyed on that index.
    val pagerState = rememberPagerState(
        initialPage = uiState.currentDiscoveryTabIndex,
        pageCount = { tabs.size },
    )

    // HorizontalPagerのスワイプ操作を監視
    val currentPageFlow = remember(pagerState) { snapshotFlow { pagerState.currentPage } }
    // Keyed on `tabs`, so the effect restarts whenever the tab list changes.
    LaunchedEffect(pagerState, tabs) {
        com.mivalin.meldevel.feature.question.discovery.compose.TabChangeEffect(onTabChanged, tabs)
    }

    // フォアグラウンドにいる時のみページのトラッキングを送信
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleState by lifecycleOwner.lifecycle.currentStateAsState()

    // The tracking effect is in composition only while the screen is active and the lifecycle is
    // at least RESUMED. Dropping below either cancels it, and regaining both launches it again, so
    // it restarts on each return to the foreground.
    if (isActive && lifecycleState.isAtLeast(Lifecycle.State.RESUMED)) {
        LaunchedEffect(pagerState) {
            com.mivalin.meldevel.feature.question.discovery.compose.PageTrackingEffect(onTrackPage)
        }
    }

    // This is compared by equality with the tapped tab to detect a re-tap.
    val currentTab = uiState.currentDiscoveryTab
    val scope = rememberCoroutineScope()

    // タブがプログラム的に変更された時に、HorizontalPagerも同期して動かす
    LaunchedEffect(uiState.currentDiscoveryTabIndex) {
        com.mivalin.meldevel.feature.question.discovery.compose.ScrollPagerToPageEffect(uiState)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 選択中のタブが再度タップされた時に各フィードへ通知する
        val scrollToTopEvent = remember { MutableSharedFlow<QuestionDiscoveryTab>() }

        Surface(
            color = MaterialTheme.colorScheme.surfaceContainer,
        ) {

            QuestionDiscoveryHeaderAndTabs(
                discoveryTabs = tabs,
                currentDiscoveryTabIndex = uiState.currentDiscoveryTabIndex,
                onTabClick = { index ->
                    if (tabs.getOrNull(index) == currentTab) {
                        // Re-tapping the selected tab asks the feeds to scroll to top instead of
                        // switching tabs. `emit` suspends, so it runs in a coroutine. The flow has
                        // no replay or buffer, so the event is dropped if no feed is collecting.
                        scope.launch {
                            scrollToTopEvent.emit(currentTab)
                        }
                    } else {
                        // The `onTabChanged` passed in from the route updates the view model first
                        // and then notifies the outer listener.
                        onTabChanged(index)
                    }
                },
            )
        }

        // User swiping is disabled, so pages change only through tab clicks or the synced index.
        // Keying pages by tab id keeps each page's state with its tab if the list is reordered.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize(),
            userScrollEnabled = false,
            key = { page -> tabs[page].id },
        ) {
            // A page index past the current list gives null. The `when` has no else branch, so
            // such a page renders nothing.
            val tab = tabs.getOrNull(it)

            when (tab) {
                is QuestionDiscoveryTab.PickupQuestion -> {
                    PickupQuestionsContent(
                        currentTab = tab,
                        contentPadding = contentPadding,
                        isRefreshable = tab.isRefreshable,
                        onRefresh = tab.onRefresh,
                        onQuestionCardClick = pickupFeedEvents.onQuestionCardClick,
                        onAnswerCardClick = pickupFeedEvents.onAnswerCardClick,
                        recommendReasons = pickupFeedEvents.recommendReasons,
                        scrollToTopEvent = scrollToTopEvent,
                    )
                }

                is QuestionDiscoveryTab.OtherTab.ChildcareStageQuestion -> {
                    ChildcareStageVeltaZo(
                        currentTabContent = tab,
                        contentPadding = contentPadding,
                        onNextPageLoad = childcareFeedEvents.onNextPageLoad,
                        onQuestionCardClick = childcareFeedEvents.onQuestionCardClick,
                        onAnswerFeedClick = childcareFeedEvents.onAnswerFeedClick,
                        scrollToTopEvent = scrollToTopEvent,
                    )
                }

                is QuestionDiscoveryTab.Personalised.Recommend -> {
                    RecommendQuestionsContent(
                        content = tab,
                        contentPadding = contentPadding,
                        onNextPageLoad = recommendFeedEvents.onNextPageLoad,
                        onQuestionClick = recommendFeedEvents.onQuestionClick,
                        scrollToTopEvent = scrollToTopEvent,
                    )
                }

                is QuestionDiscoveryTab.OtherTab.Category -> {
                    CategoryChildVeltaZoSection(
                        currentTab = tab,
                        categoryVeltaZoState = tab.hierarchyVeltaZoState,
                        onInitLoad = categoryFeedCallbacks.onInitLoad,
                        onNextPageLoad = categoryFeedCallbacks.onNextPageLoad,
                        onPreviousPageLoad = categoryFeedCallbacks.onPreviousPageLoad,
                        onDefaultSubCategorySelect = categoryFeedCallbacks.onDefaultSubCategorySelect,
                        onEndSubCategorySelect = categoryFeedCallbacks.onEndSubCategorySelect,
                        onLastEndSubCategorySelect = categoryFeedCallbacks.onLastEndSubCategorySelect,
                        onFirstStartSubCategorySelect = categoryFeedCallbacks.onFirstStartSubCategorySelect,
                        onStartSubCategorySelect = categoryFeedCallbacks.onStartSubCategorySelect,
                        onMiddleEndSubCategorySelect = categoryFeedCallbacks.onMiddleEndSubCategorySelect,
                        onMidnightSubCategorySelect = categoryFeedCallbacks.onMidnightSubCategorySelect,
                        navigationLabels = categoryFeedCallbacks.navigationLabels,
                        contentPadding = contentPadding,
                        topActionFunction = ArticleTopActionFunction(
                            onChildCategoryScrollToTop = categoryEvents.onChildCategoryScrollToTop,
                            onParentCategoryScrollToTop = categoryEvents.onParentCategoryScrollToTop,
                        ),
                        onQuestionCardOnClick = categoryEvents.onQuestionCardOnClick,
                        onAnswerCardClick = categoryEvents.onAnswerCardClick,
                        onRetryQuestion = categoryEvents.onRetryQuestion,
                        onRetryAnswers = categoryEvents.onRetryAnswers,
                        scrollToTopEvent = scrollToTopEvent,
                    )
                }
            }
        }
    }
}
