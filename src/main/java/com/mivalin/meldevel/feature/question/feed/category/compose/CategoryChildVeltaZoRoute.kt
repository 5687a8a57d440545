/*
 * Shows the Child category's question feed, with a top banner and product rows above the paged
 * questions. The route collects the view model's paged questions, its UI state (banner and
 * products) and the remote feature flags, builds the ad stocks, and passes all of it with the
 * event callbacks to the screen. The screen forwards refresh errors to the suspension state and
 * reports a banner impression while the feed is visible and resumed. It then shows either a full
 * error screen or a pull-to-refresh list, and the content lays out the banner, the products and
 * the questions in one lazy column.
 */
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
import app.api.product.ProductChildMonthRelatedApiResponse.Content as Product
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.question.feed.category.CategoryChildVeltaZoViewModel
import com.mivalin.meldevel.feature.question.feed.compose.rememberVeltaZoAdStocks
import dorratia.AdUnitLayouts
import com.mivalin.meldevel.feature.question.feed.compose.GoogleAdFeedInfo as VeltaZoAdStock
import com.mivalin.meldevel.ui.compose.pullToRefreshPaging
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import app.designsystem.MamariErrorScreen
import app.veltazo.FeatureFlagViewModel
import app.veltazo.VeltaZoRemoteConfigState
import kotlinx.coroutines.launch
import loadstate.isEmptyWithError
import loadstate.isErrorState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import androidx.paging.compose.itemKey
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoQuestion
import com.mivalin.meldevel.feature.question.feed.compose.bannerItem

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
    // The paging flow is collected into a single LazyPagingItems here, so the screen's refresh and
    // retry calls and the list all act on this one instance.
    val questions: LazyPagingItems<Question> =
        viewModel.pagedQuestions.collectAsLazyPagingItems()
    // Both states are collected only while the lifecycle is at least STARTED; uiState supplies the
    // banner and products, and the flag state becomes itemConfig.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val remoteConfigState by featureFlagViewModel.featureFlags.collectAsStateWithLifecycle()
    // Ad units are built from the default ad layout for the Child category and the current user.
    val adStocks = rememberVeltaZoAdStocks(
        adLocations = AdUnitLayouts.flatten(AdUnitLayouts.createDefaultLayout()),
        user = viewModel.userRepository.currentUser,
        category = Question.Category.Child
    )
    // Callbacks are taken field by field from the events object, with onClickedTopBanner passed as
    // onClickedBanner; loadCategoryFeed is passed unbound and takes no arguments.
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

/**
 * Chooses what the feed shows from the paging refresh state: a failed refresh is always forwarded
 * to the suspension state, but the list is replaced by the error screen only when the feed is also
 * empty.
 */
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
    adStocks: List<VeltaZoAdStock>,
    isVisible: Boolean,
    onShownTopBanner: (Banner, Question.Category) -> Unit,
    onClickedQuestion: (Question) -> Unit,
    onClickedUserIcon: (Question) -> Unit,
    onClickedBanner: (Banner, Question.Category) -> Unit,
    onClickedProduct: (Product) -> Unit,
    onRefresh: suspend () -> Unit
) {
    // This is read on each recomposition, so the checks below follow the current refresh outcome.
    val refreshState = veltaZo.loadState.refresh
    val coroutineScope = rememberCoroutineScope()

    // The effect's key is constant, so the error is passed once each time the feed enters the
    // error state; recompositions while it stays in error do not pass it again.
    if (refreshState.isErrorState) {
        LaunchedEffect(true) {
            apiErrorHandleState.setError((refreshState as LoadState.Error).error)
        }
    }

    val isResumed by LocalLifecycleOwner.current.lifecycle.currentStateAsState()
    // isResumed holds a lifecycle state, and isAtLeast(RESUMED) is true only in RESUMED. The
    // effect leaves composition when any condition turns false, so hiding or pausing the feed and
    // then returning reports the same banner again; a different banner also restarts the effect
    // through its key.
    if (isVisible && isResumed.isAtLeast(Lifecycle.State.RESUMED) && topBanner != null && topBanner.isNotPlaceholderId) {
        LaunchedEffect(topBanner) {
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
        // Pull-to-refresh reloads the questions, waits for onRefresh and then jumps to item 0, so the list starts at the
        // top after a reload.
        pullToRefreshPaging(
            modifier = modifier.fillMaxSize(),
            pagingItems = veltaZo,
            onRefresh = {
                veltaZo.refresh()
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

/**
 * The child feed's list: the top banner (when it is a real one), one row per product, then the
 * child category's questions. The paged questions carry no ad rows (see pageQuestions), so
 * itemConfig and adStocks have nothing to place here.
 */
@Composable
internal fun CategoryChildVeltaZoContent(
    lazyListState: LazyListState,
    contentPadding: PaddingValues,
    topBanner: Banner?,
    onClickedBanner: (Banner, Question.Category) -> Unit,
    products: List<Product>,
    onClickedProduct: (Product) -> Unit,
    veltaZo: LazyPagingItems<Question>,
    itemConfig: VeltaZoRemoteConfigState,
    adStocks: List<VeltaZoAdStock>,
    onClickedQuestion: (Question) -> Unit,
    onClickedUserIcon: (Question) -> Unit,
) {
    // Rows are emitted as banner, then products, then questions, so scrollToItem(0) targets the
    // banner when one is shown, and otherwise the first product.
    LazyColumn(state = lazyListState, contentPadding = contentPadding) {
        // This is the same test as the screen's impression check, so a placeholder banner is
        // neither shown nor reported.
        if (topBanner != null && topBanner.isNotPlaceholderId) {
            bannerItem(Modifier, topBanner) { onClickedBanner(it, Question.Category.Child) }
        }
        // Keys must be unique across the whole column; the prefix keeps product keys apart from
        // question keys, and two products with the same id would make the column throw.
        items(products, key = { "product-${it.product.id}" }) { product ->
            Text(
                text = product.product.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClickedProduct(product) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
        // Reading veltaZo[index] also tells paging which items are on screen so it can load more;
        // a null result, such as a not-yet-loaded placeholder, draws no row.
        items(count = veltaZo.itemCount, key = veltaZo.itemKey { it.id.value }) { index ->
            veltaZo[index]?.let { question ->
                VeltaZoQuestion(
                    modifier = Modifier,
                    question = question,
                    isHighlighted = true,
                    isLoading = false,
                    onClickedQuestion = onClickedQuestion,
                    onClickedUserIcon = onClickedUserIcon,
                )
            }
        }
    }
}
