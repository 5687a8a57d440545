/*
 * Builds the category question feed screen. The route gets a paging flow for the category, cached
 * in the view model, plus the banner state, feature-flag state and ad stocks, and passes them with
 * the caller's callbacks to CategoryVeltaZoScreen. The screen reports refresh failures to the
 * suspension state and reports the top banner while it is visible. It then shows either an error
 * screen or a pull-to-refresh list built by QuestionFeeds. Pull-to-refresh runs the route's
 * onRefresh and then scrolls to the top; the error-screen retry only refreshes the paging items.
 */
package com.mivalin.meldevel.feature.question.feed.category.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.currentStateAsState
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import app.model4.Banner
import com.mivalin.meldevel.domain.model.question.VeltaZoItem
import app.designsystem.MamariErrorScreen
import app.veltazo.FeatureFlagViewModel
import app.veltazo.VeltaZoRemoteConfigState

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.question.feed.category.CategoryVeltaZoViewModel
import com.mivalin.meldevel.feature.question.feed.category.compose.CategoryVeltaZoEvents as CategoryFeedCallbacks
import com.mivalin.meldevel.feature.question.feed.compose.rememberVeltaZoAdStocks
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import com.mivalin.meldevel.ui.compose.pullToRefreshPaging

import dorratia.AdUnit
import dorratia.AdUnitLayouts

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import com.mivalin.meldevel.feature.question.feed.category.categoryQuestionFlow
import com.mivalin.meldevel.feature.question.feed.compose.GoogleAdFeedInfo as VeltaZoAdStock
import kotlinx.coroutines.launch

import loadstate.hasLoadError
import loadstate.isRefreshing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.itemKey
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.question.feed.compose.VeltaZoQuestion
import com.mivalin.meldevel.feature.question.feed.compose.bannerItem
import androidx.paging.LoadState

/**
 * カテゴリ別質問フィードのルート
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Composable
fun CategoryVeltaZoRoute(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    category: Question.Category,
    viewModel: CategoryVeltaZoViewModel = hiltViewModel(),
    featureFlagViewModel: FeatureFlagViewModel = hiltViewModel(),
    isActive: Boolean,
    listState: LazyListState,
    callbacks: CategoryFeedCallbacks,
    userSuspensionState: UserSuspensionState,
) {
    // The view model's responseFetcher must be a UserRepositoryImpl, or this cast throws
    // ClassCastException. The repository supplies both userState for the flow and currentUser for
    // the ads.
    val repository = viewModel.responseFetcher as UserRepositoryImpl
    // The paging flow is cached per category and created on first access
    val flow = viewModel.pagingCache.get(category.id)
        ?: repository.userState.flatMapLatest { user ->
            flow { categoryQuestionFlow(viewModel, category, user) }
        }.cachedIn(
            scope = viewModel.viewModelScope
        ).also { viewModel.pagingCache.put(category.id, it) }
    // With flatMapLatest, each new user from userState cancels the running inner flow and starts
    // categoryQuestionFlow again for that user. cachedIn on viewModelScope keeps the loaded pages
    // for as long as the view model lives.
    val feeds = flow.collectAsLazyPagingItems()
    val bannerState by viewModel.bannerState.collectAsStateWithLifecycle()
    val featureFlagState by featureFlagViewModel.featureFlags.collectAsStateWithLifecycle()
    // The default ad layout is built and flattened again on each recomposition and used as the ad
    // locations.
    val adLayout = AdUnitLayouts.flatten(AdUnitLayouts.createDefaultLayout())
    val user = repository.currentUser
    val adStocks = rememberVeltaZoAdStocks(
        adLocations = adLayout,
        user = user,
        category = category,
    )
    // bannerState is keyed by category id. A category without an entry gets null, so no banner is
    // shown or reported.
    val banner = bannerState[category.id]
    val remoteConfig = featureFlagState
    // onRefresh is remembered per view model, category and paging items. It refreshes the pages
    // first and then calls ReloadCategoryFeed for this category.
    CategoryVeltaZoScreen(
        modifier = modifier,
        contentPadding = contentPadding,
        banner = banner,
        category = category,
        veltaZo = feeds,
        listState = listState,
        userSuspensionState = userSuspensionState,
        isActive = isActive,
        itemConfig = remoteConfig,
        adStocks = adStocks,
        onShownTopBanner = callbacks.onShownTopBanner,
        onClickedQuestion = callbacks.onClickedQuestion,
        onReturnClickedUserIcon = callbacks.onClickedUserIcon,
        onClickedBanner = callbacks.onClickedTopBanner,
        onClickedProduct = if (category == Question.Category.Contraception) {
            { callbacks.onClickedSaliCode() }
        } else {
            // Only the Contraception category gets a product action. Null makes QuestionFeeds
            // leave out the product row.
            null
        },
        onRefresh = remember(viewModel, category, feeds) { suspend { feeds.refresh(); ReloadCategoryFeed(viewModel, category) } },
    )
}

/**
 * Shows a paginated list of question feeds.
 */
@Composable
fun CategoryVeltaZoScreen(
    modifier: Modifier,
    contentPadding: PaddingValues,
    banner: Banner?,
    category: Question.Category,
    veltaZo: LazyPagingItems<Question>,
    listState: LazyListState,
    userSuspensionState: UserSuspensionState,
    isActive: Boolean,
    itemConfig: VeltaZoRemoteConfigState,
    adStocks: List<VeltaZoAdStock>,
    onShownTopBanner: (Banner, Question.Category) -> Unit,
    onClickedQuestion: (Question) -> Unit,
    onReturnClickedUserIcon: (Question) -> Unit,
    onClickedBanner: (Banner, Question.Category) -> Unit,
    onClickedProduct: (() -> Unit)?,
    onRefresh: suspend () -> Unit,
) {
    // Only the refresh state is read, so failed append or prepend loads never reach the suspension
    // check.
    val loadState = veltaZo.loadState.refresh
    // This scope is tied to the composition, so a retry launched from the error screen is
    // cancelled if the screen leaves.
    val scope = rememberCoroutineScope()

    if (loadState is LoadState.Error) {
        // The constant key runs this once per failed refresh. The block leaves composition when
        // the next load starts, so a later failure runs it again.
        LaunchedEffect(true) {
            // Inside this branch loadState is an Error, so the extension returns its throwable and
            // setError is called.
            userSuspensionState.checkSuspendUser(
                throwable = loadState.suspendOrNullPagingError(),
            )
        }
    }

    // Lifecycle changes are observed as state, so returning to RESUMED recomposes and can start
    // the banner effect again.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateAsState()
    // The impression needs all three conditions at once: the feed is active, the lifecycle is
    // resumed, and the banner is real rather than a placeholder.
    if (isActive
        && (lifecycleState.isAtLeast(Lifecycle.State.RESUMED))
        && (banner != null && banner.isNotPlaceholderId)
    ) {
        // Keyed by banner, so the impression is sent once while the same banner stays shown.
        // Leaving and returning, for example pausing and resuming, removes and re-adds the effect
        // and sends it again.
        LaunchedEffect(banner) {
            onShownTopBanner(banner, category)
        }
    }

    // On an error the error screen replaces everything and the early return skips the list and
    // pull-to-refresh.
    if (veltaZo.hasLoadError()) {
        MamariErrorScreen {
            // Unlike pull-to-refresh, this retry neither calls ReloadCategoryFeed nor scrolls to
            // the top.
            scope.launch(block = RefreshVeltaZoAction(veltaZo))
        }
        return
    }

    // The wrapper is remembered per onRefresh and listState, so the scroll always targets the
    // current list.
    pullToRefreshPaging(
        pagingItems = veltaZo,
        onRefresh = remember(onRefresh, listState) { ScrollToTopAfterRefresh(onRefresh, listState) },
        modifier = modifier.fillMaxSize(),
    ) {
        QuestionFeeds(
            category = category,
            listState = listState,
            contentPadding = contentPadding,
            banner = banner,
            onClickedBanner = onClickedBanner,
            onClickedProduct = onClickedProduct,
            feeds = veltaZo,
            remoteConfig = itemConfig,
            adStocks = adStocks,
            onClickedQuestion = onClickedQuestion,
            onClickedUserIcon = onReturnClickedUserIcon,
        )
    }
}

/**
 * The category feed's list: the top banner (when it is a real one), the product entry (when the
 * category has one), then the category's questions. The paged questions carry no ad rows (see
 * pageQuestions), so remoteConfig and adStocks have nothing to place here.
 */
@Composable
internal fun QuestionFeeds(
    category: Question.Category,
    listState: LazyListState,
    contentPadding: PaddingValues,
    banner: Banner?,
    onClickedBanner: (Banner, Question.Category) -> Unit,
    onClickedProduct: (() -> Unit)?,
    feeds: LazyPagingItems<Question>,
    remoteConfig: VeltaZoRemoteConfigState,
    adStocks: List<VeltaZoAdStock>,
    onClickedQuestion: (Question) -> Unit,
    onClickedUserIcon: (Question) -> Unit,
) {
    // Rows appear in this order: banner, product button, then the paged questions.
    LazyColumn(state = listState, contentPadding = contentPadding) {
        if (banner != null && banner.isNotPlaceholderId) {
            // A banner click is forwarded together with this category.
            bannerItem(Modifier, banner) { onClickedBanner(it, category) }
        }
        if (onClickedProduct != null) {
            // The fixed key must stay different from the question ids used as keys below, since
            // keys in a LazyColumn must be unique.
            item(key = "product") {
                TextButton(onClick = onClickedProduct) {
                    Text(stringResource(R.string.question_feed_category_product))
                }
            }
        }
        // Questions are keyed by id, so a duplicate id in the paged data breaks the uniqueness
        // that LazyColumn requires. Reading feeds[index] also tells paging which position is
        // visible, and a null placeholder renders nothing.
        items(count = feeds.itemCount, key = feeds.itemKey { it.id.value }) { index ->
            feeds[index]?.let { question ->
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

/** The error of this load when it failed, else null. */
internal fun LoadState.suspendOrNullPagingError(): Throwable? = (this as? LoadState.Error)?.error

/** Hands a load error to the suspension state (which also tells a suspended user); null does nothing. */
internal fun UserSuspensionState.checkSuspendUser(throwable: Throwable?) {
    // A null throwable leaves the suspension state untouched.
    throwable?.let { setError(it) }
}
