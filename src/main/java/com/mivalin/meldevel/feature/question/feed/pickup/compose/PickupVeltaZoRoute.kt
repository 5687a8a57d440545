package com.mivalin.meldevel.feature.question.feed.pickup.compose

import android.util.Log
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.m
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.currentStateAsState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.mivalin.meldevel.domain.model.question.PinnedItem
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.question.feed.compose.rememberVeltaZoItems
import com.mivalin.meldevel.feature.question.feed.pickup.PickupFeedRepository
import com.mivalin.meldevel.feature.question.feed.pickup.PickupFeedState
import com.mivalin.meldevel.feature.question.feed.pickup.ValidPickupFeedState
import com.mivalin.meldevel.ui.compose.PullRefreshPagingLayout
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import app.veltazo.FeatureFlagViewModel
import app.veltazo.VeltaZoRemoteConfigState

@Composable
fun PickupVeltaZoRoute(
    modifier: Modifier,
    contentPadding: PaddingValues,
    pickupFeedRepository: PickupFeedRepository = hiltViewModel(),
    featureFlagViewModel: FeatureFlagViewModel = hiltViewModel(),
    listState: LazyListState,
    isScreenActive: Boolean,
    events: PickupVeltaZoEvents,
    userSuspensionState: UserSuspensionState,
) {
    // Clears the pending flag on every ON_PAUSE, before the RESUMED check below can pass again.
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        pickupFeedRepository.clearPendingFlag()
    }

    // Read as state so pausing or resuming recomposes and re-evaluates the apply-or-hold condition
    // below.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateAsState()
    // リストの先頭が表示されているか
    val isAtTop by remember { derivedStateOf { listState.firstVisibleItemIndex == 0 } }
    // Runs after every successful recomposition, logging the inputs that decide between applying
    // and holding new data.
    SideEffect {
        Log.d(
            "PickupVeltaZo",
            "state=$lifecycleState, active=$isScreenActive, atTop=$isAtTop, index=${listState.firstVisibleItemIndex}",
        )
    }
    // Both effects are keyed on listState, so they re-run only when this condition flips and
    // composition swaps branches. New data is applied only while resumed, active and scrolled to
    // the top; otherwise it is held.
    if (lifecycleState.isAtLeast(Lifecycle.State.RESUMED) && isScreenActive && isAtTop) {
        LaunchedEffect(listState) {
            // Apply before scrolling so the jump to index 0 lands on the newly applied items.
            pickupFeedRepository.applyPendingNewData()
            listState.scrollToItem(0)
        }
    } else {
        LaunchedEffect(listState) {
            pickupFeedRepository.holdPendingNewData()
        }
    }

    // These flows are collected only while the lifecycle is at least STARTED.
    val pickupFeedState by pickupFeedRepository.pickupState.collectAsStateWithLifecycle()
    val user by pickupFeedRepository.user.collectAsStateWithLifecycle()
    val pagingItems = pickupFeedRepository.feedItems.collectAsLazyPagingItems()
    val pinnedItems by pickupFeedRepository.pinnedItems.collectAsStateWithLifecycle()
    val remoteConfigState by featureFlagViewModel.featureFlags.collectAsStateWithLifecycle()
    val itemList = rememberVeltaZoItems(g2.b_2.b(g2.b_2.c()), user)

    PickupVeltaZoScreen(
        modifier = modifier,
        contentPadding = contentPadding,
        pickupState = pickupFeedState,
        pagingItems = pagingItems,
        pinnedItems = pinnedItems,
        itemList = itemList,
        listState = listState,
        userSuspensionState = userSuspensionState,
        isScreenActive = isScreenActive,
        configState = remoteConfigState,
        onTagClick = events.onTagClick,
        questionItemActions = events.questionItemActions,
        onUserClick = events.onUserClick,
        onImageClick = events.onImageClick,
        onEmpathyClick = events.onEmpathyClick,
        onAnswerClick = events.onAnswerClick,
        onShownTopBanner = events.onShownTopBanner,
        onBannerClick = events.onBannerClick,
        onShownBanner = events.onShownBanner,
        onPinnedItemClick = events.onPinnedItemClick,
        onMenuClick = events.onMenuClick,
        onQuestionClick = { question -> events.onQuestionClick(user, question) },
        onItemShown = { question -> pickupFeedRepository.markItemUpdated(question) },
        onHideQuestion = { question -> pickupFeedRepository.hideQuestion(question) },
        onRefresh = { pickupFeedRepository.refresh() },
    )
}

@Composable
fun PickupVeltaZoScreen(
    modifier: Modifier,
    contentPadding: PaddingValues,
    pickupState: PickupFeedState,
    pagingItems: LazyPagingItems<Question>,
    pinnedItems: List<PinnedItem>,
    itemList: List<Question>,
    listState: LazyListState,
    userSuspensionState: UserSuspensionState,
    isScreenActive: Boolean,
    configState: VeltaZoRemoteConfigState,
    onQuestionClick: (Question) -> Unit,
    questionItemActions: m,
    onUserClick: (Question) -> Unit,
    onTagClick: (Question) -> Unit,
    onImageClick: (Question) -> Unit,
    onEmpathyClick: (Question) -> Unit,
    onAnswerClick: (Question) -> Unit,
    onShownTopBanner: (Question) -> Unit,
    onItemShown: suspend (Question) -> Unit,
    onHideQuestion: (Question) -> Unit,
    onBannerClick: (Question) -> Unit,
    onShownBanner: (Question) -> Unit,
    onPinnedItemClick: (Question) -> Unit,
    onMenuClick: (Question, Int, Boolean) -> Unit,
    onRefresh: suspend () -> Unit,
) {
    // This scope is cancelled when the screen leaves composition, ending any work launched from
    // the content.
    val coroutineScope = rememberCoroutineScope()
    // The list scrolls to the top only after onRefresh returns, so it lands on the refreshed data.
    PullRefreshPagingLayout(
        modifier = modifier.fillMaxSize(),
        pagingItems = pagingItems,
        onRefresh = {
            onRefresh()
            listState.scrollToItem(0)
        },
    ) {
        if (pickupState is ValidPickupFeedState) {
            // Keyed on the state, so the top banner is reported once per distinct valid state, not
            // on every recomposition. The is-check above keeps the cast in shownTopBannerEffect
            // from failing.
            LaunchedEffect(pickupState) {
                shownTopBannerEffect(onShownTopBanner, pickupState)
            }
        }
        PickupVeltaZoScreenContent(
            pickupState = pickupState,
            userSuspensionState = userSuspensionState,
            contentPadding = contentPadding,
            coroutineScope = coroutineScope,
            pagingItems = pagingItems,
            isScreenActive = isScreenActive,
            onQuestionClick = onQuestionClick,
            listState = listState,
            pinnedItems = pinnedItems,
            itemList = itemList,
            configState = configState,
            questionItemActions = questionItemActions,
            onUserClick = onUserClick,
            onTagClick = onTagClick,
            onImageClick = onImageClick,
            onEmpathyClick = onEmpathyClick,
            onAnswerClick = onAnswerClick,
            onShownTopBanner = onShownTopBanner,
            onItemShown = onItemShown,
            onHideQuestion = onHideQuestion,
            onBannerClick = onBannerClick,
            onShownBanner = onShownBanner,
            onPinnedItemClick = onPinnedItemClick,
            onMenuClick = onMenuClick,
        )
    }
}
