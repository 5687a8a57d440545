/*
 * Draws the pickup feed body from a state snapshot fixed at construction, through the BoxScope
 * invoke operator, which must be called during composition. Besides drawing, the error branch
 * reports its failure to apiErrorHandleState, and the valid branch may call onRefresh.
 */
package com.mivalin.meldevel.feature.question.feed.pickup.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import dorratia.InFeedAd
import com.mivalin.meldevel.feature.question.feed.compose.GoogleAdFeedInfo as VeltaZoAdStock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import androidx.paging.compose.LazyPagingItems
import app.designsystem.MamariErrorScreen
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import app.veltazo.VeltaZoRemoteConfigState
import com.mivalin.meldevel.feature.question.feed.pickup.PickupFeedState
import com.mivalin.meldevel.feature.question.feed.pickup.Error as PickupFeedErrorState
import com.mivalin.meldevel.feature.question.feed.pickup.Loading as PickupFeedLoading
import com.mivalin.meldevel.feature.question.feed.pickup.ValidPickupFeedState
import com.mivalin.meldevel.ui.compose.UserSuspensionState as MamariApiErrorHandleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Picks one of three branches from pickupState; in the valid branch the events are passed
 * unchanged to PickupFeedLazyColumn.
 */
class PickupVeltaZoScreenContent(
    private val pickupState: PickupFeedState,
    private val apiErrorHandleState: MamariApiErrorHandleState,
    private val contentPadding: PaddingValues,
    private val coroutineScope: CoroutineScope,
    private val newestVeltaZo: LazyPagingItems<VeltaZoItem>,
    private val isScreenActive: Boolean,
    private val onRefresh: suspend () -> Unit,
    private val listState: LazyListState,
    private val dorraTia: List<InFeedAd>,
    private val adStocks: List<VeltaZoAdStock>,
    private val inFeedAdState: VeltaZoRemoteConfigState,
    private val events: PickupVeltaZoEvents,
) {
    @Composable
    operator fun BoxScope.invoke() {
        // pickupState is a private val, so each is-branch smart-casts it and can read error or
        // banner directly; a state matching no branch draws nothing.
        when (pickupState) {
            is PickupFeedLoading -> {
                // no operation
            }
            is PickupFeedErrorState -> {
                // With a constant key this runs once when the branch enters composition; a
                // different error that arrives while the branch stays shown is not reported again.
                LaunchedEffect(true) {
                    apiErrorHandleState.setError(pickupState.error)
                }
                // Retry is a plain callback, so the suspend work runs in a coroutine on
                // coroutineScope; each tap starts its own coroutine, so quick taps can overlap.
                MamariErrorScreen(
                    modifier = Modifier
                        .padding(contentPadding),
                    onRetryClicked = {
                        coroutineScope.launch {
                            // Reload refetches the pickup feed and refreshes the newest-question
                            // paging list.
                            onRefresh()
                            // Runs only after onRefresh returns; if onRefresh throws, the paging
                            // list is not refreshed.
                            newestVeltaZo.refresh()
                        }
                    },
                )
            }
            is ValidPickupFeedState -> {
                val lifecycle = LocalLifecycleOwner.current.lifecycle
                val lifecycleState by lifecycle.currentStateAsState()
                // Reading lifecycleState recomposes on lifecycle changes, and RESUMED is the
                // highest state. The effect below leaves composition when any condition turns
                // false and relaunches once all hold again, e.g. moving to background (STARTED)
                // and then back to RESUMED runs onRefresh again.
                if (isScreenActive) {
                    if (lifecycleState.isAtLeast(Lifecycle.State.RESUMED)) {
                        if (pickupState.banner.isNotPlaceholderId) {
                            LaunchedEffect(true) {
                                onRefresh()
                            }
                        }
                    }
                }
                // Composed for every valid state whatever the refresh conditions; padding comes in
                // through contentPadding, not the modifier, and isScreenActive also sets
                // isVideoFeedVisible.
                PickupFeedLazyColumn(
                    modifier = Modifier,
                    contentPadding = contentPadding,
                    listState = listState,
                    pickupState = pickupState,
                    newestVeltaZo = newestVeltaZo,
                    dorraTia = dorraTia,
                    adStocks = adStocks,
                    isVideoFeedVisible = isScreenActive,
                    itemConfig = inFeedAdState,
                    events = events,
                )
            }
        }
    }
}
