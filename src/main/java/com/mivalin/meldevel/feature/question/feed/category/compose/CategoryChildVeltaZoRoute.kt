package com.mivalin.meldevel.feature.question.feed.category.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.currentStateAsState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.model4.Banner
import com.mivalin.meldevel.domain.model.product.Product
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.question.feed.category.CategoryChildVeltaZoViewModel
import com.mivalin.meldevel.feature.question.feed.compose.rememberVeltaZoAdStocks
import dorratia.AdUnit
import com.mivalin.meldevel.ui.compose.PagingRefreshableLazyColumn
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import app.designsystem.MamariErrorScreen
import app.veltazo.FeatureFlagViewModel
import app.veltazo.VeltaZoRemoteConfigState
import kotlinx.coroutines.launch
import loadstate.isEmptyWithError
import loadstate.isErrorState

/**
 * Child feed route; the category is fixed to Question.Category.Child for ad stocks and
 * banner impressions.
 */
@Composable
internal fun CategoryChildVeltaZoRoute(
    modifier: Modifier,
    contentPadding: PaddingValues,
    viewModel: CategoryChildVeltaZoViewModel = hiltViewModel(),
    featureFlagViewModel: FeatureFlagViewModel = hiltViewModel(),
    isVisible: Boolean,
    lazyListState: LazyListState,
    callbacks: CategoryChildVeltaZoEvents,
    userSuspensionState: UserSuspensionState,
) {
    val questions: LazyPagingItems<Question> =
        viewModel.pagedQuestions.collectAsLazyPagingItems()
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val remoteConfigState by featureFlagViewModel.featureFlags.collectAsStateWithLifecycle()
    // Ad units are built for the Child default category and take the user's premium-status-loaded
    // flag.
    val adStocks = rememberVeltaZoAdStocks(
        adUnitBuilders = DefaultAdShapeLists,
        userPremiumStatusLoaded = viewModel.userRepository.isPremiumStatusLoaded(),
        category = Question.Category.Child
    )
    CategoryChildVeltaZoScreen(
        modifier = modifier,
        contentPadding = contentPadding,
        topBanner = uiState.banner,
        products = uiState.products,
        veltaZo = questions,
        lazyListState = lazyListState,
        apiErrorHandleState = userSuspensionState,
        itemConfig = remoteConfigState,
        adStocks = adStocks,
        isVisible = isVisible,
        onShownTopBanner = callbacks.onShownTopBanner,
        onClickedQuestion = callbacks.onClickedQuestion,
        onClickedUserIcon = callbacks.onClickedUserIcon,
        onClickedBanner = callbacks.onClickedTopBanner,
        onClickedProduct = callbacks.onClickedProduct,
        onRefresh = viewModel::loadCategoryFeed
    )
}

@Composable
internal fun CategoryChildVeltaZoScreen(
    modifier: Modifier,
    contentPadding: PaddingValues,
    topBanner: Banner?,
    products: List<Product>,
    veltaZo: LazyPagingItems<Question>,
    lazyListState: LazyListState,
    apiErrorHandleState: UserSuspensionState,
    itemConfig: VeltaZoRemoteConfigState,
    adStocks: List<AdUnit>,
    isVisible: Boolean,
    onShownTopBanner: (Banner, Question.Category) -> Unit,
    onClickedQuestion: (Question) -> Unit,
    onClickedUserIcon: (User) -> Unit,
    onClickedBanner: (Banner, Question.Category) -> Unit,
    onClickedProduct: (Product) -> Unit,
    onRefresh: suspend () -> Unit
) {
    val refreshState = veltaZo.loadState.refresh
    val coroutineScope = rememberCoroutineScope()

    if (refreshState.isErrorState) {
        // With the constant key, this runs once each time the error branch enters composition, so
        // a lasting error is reported once rather than on every recomposition.
        LaunchedEffect(true) {
            apiErrorHandleState.setError((refreshState as LoadState.Error).error)
        }
    }

    val isResumed by LocalLifecycleOwner.current.lifecycle.currentStateAsState()
    // An impression counts only while the feed is visible, the lifecycle is at least RESUMED, and
    // the banner is real rather than a placeholder; leaving and regaining any of these logs it
    // again.
    if (isVisible && isResumed.isAtLeast(Lifecycle.State.RESUMED) && topBanner != null && topBanner.isNotPlaceholderId) {
        LaunchedEffect(true) {
            onShownTopBanner(topBanner, Question.Category.Child)
        }
    }

    // An empty feed with an error shows a full error screen; its retry calls
    // veltaZo.refresh() rather than onRefresh.
    if (veltaZo.isEmptyWithError) {
        MamariErrorScreen(
            onRetryClicked = {
                coroutineScope.launch {
                    veltaZo.refresh()
                }
            }
        )
    } else {
        // Pull-to-refresh waits for onRefresh and then jumps to item 0, so the list starts at the
        // top after a reload.
        PagingRefreshableLazyColumn(
            modifier = modifier.fillMaxSize(),
            pagingItems = veltaZo,
            onRefresh = {
                onRefresh()
                lazyListState.scrollToItem(0)
            }
        ) {
            CategoryChildVeltaZoContent(
                lazyListState = lazyListState,
                contentPadding = contentPadding,
                topBanner = topBanner,
                onClickedBanner = onClickedBanner,
                products = products,
                onClickedProduct = onClickedProduct,
                veltaZo = veltaZo,
                itemConfig = itemConfig,
                adStocks = adStocks,
                onClickedQuestion = onClickedQuestion,
                onClickedUserIcon = onClickedUserIcon,
            )
        }
    }
}
