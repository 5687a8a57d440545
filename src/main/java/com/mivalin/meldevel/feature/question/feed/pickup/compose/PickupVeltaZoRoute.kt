/*
 * Connects the pickup feed screen to its view models and renders it. PickupVeltaZoRoute collects
 * the view models' flows as Compose state. It also decides from lifecycle, screen activity and
 * scroll position whether pending new data is applied or held. PickupVeltaZoScreen wraps the
 * content in pull-to-refresh, reports the top banner for each valid pickup state and invokes the
 * content object built from all that state.
 */
package com.mivalin.meldevel.feature.question.feed.pickup.compose

import android.util.Log
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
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
import androidx.compose.foundation.layout.Box
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.question.feed.compose.GoogleAdFeedInfo as VeltaZoAdStock
import com.mivalin.meldevel.feature.question.feed.compose.rememberVeltaZoAdStocks
import dorratia.InFeedAd
import dorratia.AdUnitLayouts
import com.mivalin.meldevel.feature.question.feed.pickup.PickupVeltaZoViewModel
import com.mivalin.meldevel.feature.question.feed.pickup.PickupFeedState
import com.mivalin.meldevel.feature.question.feed.pickup.ValidPickupFeedState
import com.mivalin.meldevel.ui.compose.pullToRefreshPaging
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import app.veltazo.FeatureFlagViewModel
import app.veltazo.VeltaZoRemoteConfigState

@Composable
internal fun PickupVeltaZoRoute(
    modifier: Modifier,
    contentPadding: PaddingValues,
    pickupFeedRepository: PickupVeltaZoViewModel = hiltViewModel(),
    featureFlagViewModel: FeatureFlagViewModel = hiltViewModel(),
    listState: LazyListState,
    isScreenActive: Boolean,
    events: PickupVeltaZoEvents,
    userSuspensionState: UserSuspensionState,
) {
    // Runs on every ON_PAUSE the lifecycle owner dispatches, not only the first.
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        pickupFeedRepository.clearPendingFlag()
    }

    // This is read as state, so a lifecycle change recomposes this function and re-evaluates the
    // branch below.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateAsState()
    // リストの先頭が表示されているか
    val isAtTop by remember { derivedStateOf { listState.firstVisibleItemIndex == 0 } }
    // Runs after each successful recomposition. The index is read inside the effect, so scrolling
    // alone does not recompose and log.
    SideEffect {
        Log.d(
            "PickupVeltaZo",
            "state=$lifecycleState, active=$isScreenActive, atTop=$isAtTop, index=${listState.firstVisibleItemIndex}",
        )
    }
    // The two effects sit in different branches, so when the condition flips, the running effect
    // is cancelled and the other one starts. While the branch stays the same, its effect restarts
    // only if listState changes. For example, resumed, active and at top applies the data and then
    // scrolls; scrolling down to index 3 switches to holding.
    if (lifecycleState.isAtLeast(Lifecycle.State.RESUMED) && isScreenActive && isAtTop) {
        LaunchedEffect(listState) {
            pickupFeedRepository.applyPendingNewData()
            // Runs only after applyPendingNewData returns, because both calls run one after the
            // other in this coroutine.
            listState.scrollToItem(0)
        }
    } else {
        LaunchedEffect(listState) {
            pickupFeedRepository.holdPendingNewData()
        }
    }

    // These flows are collected only while the lifecycle is at least STARTED, the default for
    // collectAsStateWithLifecycle.
    val pickupFeedState by pickupFeedRepository.pickupState.collectAsStateWithLifecycle()
    val user by pickupFeedRepository.user.collectAsStateWithLifecycle()
    val pagingItems = pickupFeedRepository.pagingQuestions.collectAsLazyPagingItems()
    val remoteConfigState by featureFlagViewModel.featureFlags.collectAsStateWithLifecycle()
    val dorraTia by pickupFeedRepository.dorraTia.collectAsStateWithLifecycle()
    val adStocks = rememberVeltaZoAdStocks(AdUnitLayouts.flatten(AdUnitLayouts.createDefaultLayout()), user)

    PickupVeltaZoScreen(
        modifier = modifier,
        contentPadding = contentPadding,
        pickupState = pickupFeedState,
        pagingItems = pagingItems,
        user = user,
        dorraTia = dorraTia,
        adStocks = adStocks,
        listState = listState,
        userSuspensionState = userSuspensionState,
        isScreenActive = isScreenActive,
        configState = remoteConfigState,
        events = events,
        onRefresh = { pickupFeedRepository.loadPickupContents() },
    )
}

/**
 * Draws the feed only from the state it is given; reloads go through pagingItems and onRefresh.
 */
@Composable
internal fun PickupVeltaZoScreen(
    modifier: Modifier,
    contentPadding: PaddingValues,
    pickupState: PickupFeedState,
    pagingItems: LazyPagingItems<VeltaZoItem>,
    user: User,
    dorraTia: List<InFeedAd>,
    adStocks: List<VeltaZoAdStock>,
    listState: LazyListState,
    userSuspensionState: UserSuspensionState,
    isScreenActive: Boolean,
    configState: VeltaZoRemoteConfigState,
    events: PickupVeltaZoEvents,
    onRefresh: suspend () -> Unit,
) {
    // This scope is tied to the composition, so coroutines launched from the content are cancelled
    // when the screen leaves it.
    val coroutineScope = rememberCoroutineScope()
    // Refresh order: the paging reload is requested without waiting, then onRefresh is awaited,
    // then the list jumps to the top. If onRefresh throws, the scroll is skipped.
    pullToRefreshPaging(
        modifier = modifier.fillMaxSize(),
        pagingItems = pagingItems,
        onRefresh = {
            pagingItems.refresh()
            onRefresh()
            listState.scrollToItem(0)
        },
    ) {
        // The effect is keyed on pickupState alone, so each new valid state reports the banner
        // again, while a change of user alone does not.
        if (pickupState is ValidPickupFeedState) {
            LaunchedEffect(pickupState) {
                shownTopBannerEffect(events.onShownTopBanner, pickupState, user)
            }
        }
        Box {
            // Passes pagingItems as newestVeltaZo, userSuspensionState as apiErrorHandleState and
            // configState as inFeedAdState, then calls invoke on the result inside the Box.
            with(
                PickupVeltaZoScreenContent(
                    pickupState = pickupState,
                    apiErrorHandleState = userSuspensionState,
                    contentPadding = contentPadding,
                    coroutineScope = coroutineScope,
                    newestVeltaZo = pagingItems,
                    isScreenActive = isScreenActive,
                    onRefresh = onRefresh,
                    listState = listState,
                    dorraTia = dorraTia,
                    adStocks = adStocks,
                    inFeedAdState = configState,
                    events = events,
                )
            ) { invoke() }
        }
    }
}
