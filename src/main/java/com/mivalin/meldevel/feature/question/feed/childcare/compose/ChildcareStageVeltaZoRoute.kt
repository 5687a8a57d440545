/*
 * Wires the childcare feed screen. The route collects feed, product, in-feed ad and feature flag
 * state from two Hilt view models and builds ad stocks from the default ad unit layout. It passes
 * all of this, with a suspending refresh, to the screen. The screen picks a view by feed state: a
 * padded loading view, an error screen that reports the throwable and offers a retry, or the feed
 * content inside pull-to-refresh. Retry and pull both launch their refresh in one coroutine scope,
 * which callers can replace.
 */
package com.mivalin.meldevel.feature.question.feed.childcare.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mivalin.meldevel.feature.question.feed.childcare.ChildcareFeedMarker
import com.mivalin.meldevel.feature.question.feed.childcare.ChildcareFeedViewModel
import com.mivalin.meldevel.feature.question.feed.childcare.ChildcareStageVeltaZoLoading
import com.mivalin.meldevel.feature.question.feed.childcare.ChildMonthRelatedProductUiState
import com.mivalin.meldevel.feature.question.feed.childcare.ErrorState
import com.mivalin.meldevel.feature.question.feed.childcare.SuccessState
import com.mivalin.meldevel.feature.question.feed.compose.rememberVeltaZoAdStocks
import dorratia.InFeedAd
import com.mivalin.meldevel.feature.question.feed.compose.GoogleAdFeedInfo as VeltaZoAdStock
import com.mivalin.meldevel.ui.compose.PullToRefresh
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.LoadingContent as loadingContent
import app.designsystem.MamariErrorScreen
import dorratia.AdUnitLayouts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.veltazo.FeatureFlagViewModel
import app.veltazo.VeltaZoRemoteConfigState

@Composable
internal fun ChildcareStageVeltaZoRoute(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    viewModel: ChildcareFeedViewModel = hiltViewModel(),
    featureFlagViewModel: FeatureFlagViewModel = hiltViewModel(),
    listState: LazyListState,
    isRefreshable: Boolean,
    events: ChildcareStageVeltaZoEvents,
    userSuspensionState: UserSuspensionState,
) {
    // Each flow is collected only while the lifecycle is at least started, and a change in any of
    // the four recomposes this route with fresh values.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val productUiState by viewModel.productState.collectAsStateWithLifecycle()
    val dorraTia by viewModel.dorraTia.collectAsStateWithLifecycle()
    val featureFlags by featureFlagViewModel.featureFlags.collectAsStateWithLifecycle()

    val defaultLayout = AdUnitLayouts.createDefaultLayout()
    // The nested default layout is flattened into one list, which serves with the current user as
    // the ad locations for the remembered ad stocks.
    val shapes = AdUnitLayouts.flatten(defaultLayout)
    val adStocks = rememberVeltaZoAdStocks(
        adLocations = shapes,
        user = viewModel.userRepository.currentUser,
    )
    // The screen gets plain state and callbacks only, and no ViewModel. The refresh is bound to
    // the suspending loadAllData (questions, products, ads) so that callers can wait for it to finish.
    ChildcareStageVeltaZoScreen(
        modifier = modifier,
        contentPadding = contentPadding,
        isRefreshable = isRefreshable,
        uiState = uiState,
        productUiState = productUiState,
        itemConfig = featureFlags,
        dorraTia = dorraTia,
        adStocks = adStocks,
        listState = listState,
        userSuspensionState = userSuspensionState,
        events = events,
        onRefresh = viewModel::loadAllData,
    )
}

/**
 * The default scope from rememberCoroutineScope ties every refresh launched here to this
 * composable, so those refreshes are cancelled when it leaves the composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChildcareStageVeltaZoScreen(
    modifier: Modifier,
    contentPadding: PaddingValues,
    isRefreshable: Boolean,
    uiState: ChildcareFeedMarker,
    productUiState: ChildMonthRelatedProductUiState,
    itemConfig: VeltaZoRemoteConfigState,
    dorraTia: List<InFeedAd>,
    adStocks: List<VeltaZoAdStock>,
    scope: CoroutineScope = rememberCoroutineScope(),
    listState: LazyListState,
    userSuspensionState: UserSuspensionState,
    events: ChildcareStageVeltaZoEvents,
    onRefresh: suspend () -> Unit,
) {
    when (uiState) {
        // Loading is matched by equality against the object and the other two states by type,
        // which smart-casts uiState inside their branches.
        ChildcareStageVeltaZoLoading -> loadingContent(modifier = modifier.padding(contentPadding))
        is ErrorState -> {
            // Keyed on uiState, so the error is reported once per distinct error state rather than
            // on every recomposition, and a new unequal ErrorState reports again.
            LaunchedEffect(uiState) { userSuspensionState.setError(uiState.throwable) }
            // Retry launches the refresh without waiting for it, so the click handler returns at
            // once while the reload runs in scope.
            MamariErrorScreen(
                modifier = modifier.padding(contentPadding),
                onRetryClicked = { scope.launch { onRefresh() } },
            )
        }

        is SuccessState -> {
            // Pull-to-refresh exists only in the success state. Loading has no refresh, and the
            // error state refreshes through MamariErrorScreen.
            PullToRefresh(
                modifier = modifier.fillMaxSize(),
                scope = scope,
                onRefresh = {
                    if (isRefreshable) {
                        // onRefresh suspends until the reload ends, so the jump to the first item
                        // comes only after new data is in. When isRefreshable is false, the
                        // gesture does nothing here.
                        onRefresh()
                        listState.scrollToItem(0)
                    }
                },
            ) {
                // The content shares the same listState that the refresh scrolls back to the top,
                // and it also gets isRefreshable.
                ChildcareStageVeltaZoContent(
                    uiState = uiState,
                    listState = listState,
                    contentPadding = contentPadding,
                    productUiState = productUiState,
                    dorraTia = dorraTia,
                    adStocks = adStocks,
                    itemConfig = itemConfig,
                    isRefreshable = isRefreshable,
                    events = events,
                )
            }
        }
    }
}
