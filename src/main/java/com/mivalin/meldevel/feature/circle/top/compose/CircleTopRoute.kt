/*
 * Builds the circle top screen: a tab row over a horizontal pager with one page per TopPage entry,
 * a paged list of all circles and a list of joined circles, plus a search bar shown only on the
 * all-circles page. CircleTopRoute collects the view model's flows and hands the values and
 * callbacks to CircleTopScreen, which maps each pager index to one of the two page composables.
 * Errors that either page passes to onError open a snackbar with a reload action, and taking that
 * action retries the paging load. Once a tab has been shown, a reloadable route refreshes the
 * joined circles.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.mivalin.meldevel.feature.circle.top.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.circle.top.CircleNotificationInfo
import android.net.Uri
import app.circle.model.CircleEntity
import com.mivalin.meldevel.feature.circle.top.CircleTopUiState
import com.mivalin.meldevel.feature.circle.top.CircleTopViewModel
import com.mivalin.meldevel.feature.circle.top.JoinedCirclesState
import com.mivalin.meldevel.ui.compose.PullToRefresh
import com.mivalin.meldevel.ui.compose.PullToRefreshPaging
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun CircleTopAllPage(
    modifier: Modifier,
    contentPadding: PaddingValues,
    circleList: LazyPagingItems<*>,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    notificationInfo: CircleNotificationInfo,
    menuState: () -> Unit,
    topActionRef: (CircleEntity) -> Unit,
    onError: suspend (Throwable) -> Unit,
) {
    val refresh = circleList.loadState.refresh
    if (refresh is LoadState.Error) {
        // Keyed on the error object, so each new refresh error is reported once, and
        // recompositions that still hold the same error do not report it again.
        LaunchedEffect((refresh as LoadState.Error).error) {
            onError(refresh.error)
        }
    }
    val append = circleList.loadState.append
    // Append failures are reported the same way as refresh failures and are keyed on their own
    // error object.
    if (append is LoadState.Error) {
        LaunchedEffect((append as LoadState.Error).error) {
            onError(append.error)
        }
    }

    // Pull-to-refresh here is given the paging items themselves, unlike the joined page, which
    // passes a suspend refresh callback.
    PullToRefreshPaging(
        modifier = modifier.fillMaxSize(),
        scope = coroutineScope,
        items = circleList,
    ) {
        CircleTopAllList(
            listState = listState,
            contentPadding = contentPadding,
            circleList = circleList,
            notificationInfo = notificationInfo,
            topActionRef = topActionRef,
            menuState = menuState,
        )
    }
}

@Composable
internal fun CircleTopJoinedPage(
    modifier: Modifier,
    contentPadding: PaddingValues,
    joinedCirclesState: JoinedCirclesState,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    notificationInfo: CircleNotificationInfo,
    topActionRef: (CircleEntity) -> Unit,
    bottomActionRef: (Uri) -> Unit,
    onRefresh: suspend () -> Unit,
    onError: suspend (Throwable) -> Unit,
) {
    // The same onRefresh drives both the pull gesture and the list below, so both trigger one view
    // model refresh.
    PullToRefresh(
        modifier = modifier.fillMaxSize(),
        scope = coroutineScope,
        onRefresh = onRefresh,
    ) {
        CircleTopJoinedList(
            listState = listState,
            contentPadding = contentPadding,
            notificationInfo = notificationInfo,
            bottomActionRef = bottomActionRef,
            joinedCirclesState = joinedCirclesState,
            topActionRef = topActionRef,
            onError = onError,
            coroutineScope = coroutineScope,
            onRefresh = onRefresh,
        )
    }
}

@Composable
internal fun CircleTopRoute(
    modifier: Modifier,
    contentPadding: PaddingValues,
    topPage: TopPage,
    viewModel: CircleTopViewModel = hiltViewModel(),
    reloadable: Boolean,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    listState: LazyListState,
    networkErrorListState: LazyListState,
    menuState: () -> Unit,
    topActionRef: (CircleEntity) -> Unit,
    onShownTab: (TopPage) -> Unit,
    bottomActionRef: (Uri) -> Unit,
    onShowErrorSnackbar: suspend (String) -> SnackbarResult,
) {
    val joinedCircleUiState: CircleTopUiState
    val joinedCircleState: JoinedCirclesState
    val pagingData: LazyPagingItems<*>

    // joinedCircles supplies only the notification info, while uiState supplies the joined-circle
    // list state. Both are collected with the lifecycle, so they stop updating while the screen is
    // below the started state.
    joinedCircleUiState = viewModel.joinedCircles.collectAsStateWithLifecycle().value
    pagingData = viewModel.pagingData.collectAsLazyPagingItems()
    joinedCircleState = viewModel.uiState.collectAsStateWithLifecycle().value

    // The label is resolved here because stringResource is composable and cannot be called inside
    // the suspend onError lambda.
    val reloadLabel: String = stringResource(R.string.reload)
    // Starts false and becomes true on the first onShownTab call. Because the screen's page effect
    // runs on first composition, this happens almost at once.
    var reloadKey: Boolean by remember { mutableStateOf(false) }
    // Reloads once a tab has been shown on a reloadable screen
    if (reloadable && reloadKey) {
        // The constant key makes the refresh run once each time this branch enters composition. If
        // reloadable turns false and then true again, the branch leaves and re-enters composition,
        // and the refresh runs again.
        LaunchedEffect(true) {
            viewModel.refreshJoinedCircles()
        }
    }

    CircleTopScreen(
        modifier = modifier,
        contentPadding = contentPadding,
        currentPage = topPage,
        circleList = pagingData,
        joinedCirclesState = joinedCircleState,
        notificationInfo = joinedCircleUiState.circleNotificationInfo,
        coroutineScope = coroutineScope,
        listState = listState,
        networkErrorListState = networkErrorListState,
        topActionRef = topActionRef,
        menuState = menuState,
        onRefreshJoinedCircle = viewModel::refreshJoinedCircles,
        onSearchByQuery = viewModel::searchByQuery,
        onShownTab = { page ->
            onShownTab(page)
            reloadKey = true
        },
        bottomActionRef = bottomActionRef,
        onError = { _ ->
            if (onShowErrorSnackbar(reloadLabel) == SnackbarResult.ActionPerformed) {
                // The throwable is ignored and only the snackbar result counts: a dismissal does
                // nothing, and only ActionPerformed retries the failed paging load.
                pagingData.retry()
            }
        },
    )
}

@Composable
internal fun CircleTopScreen(
    modifier: Modifier,
    contentPadding: PaddingValues,
    currentPage: TopPage,
    circleList: LazyPagingItems<*>,
    joinedCirclesState: JoinedCirclesState,
    notificationInfo: CircleNotificationInfo,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    networkErrorListState: LazyListState,
    topActionRef: (CircleEntity) -> Unit,
    menuState: () -> Unit,
    onShownTab: (TopPage) -> Unit,
    onRefreshJoinedCircle: suspend () -> Unit,
    bottomActionRef: (Uri) -> Unit,
    onSearchByQuery: (String) -> Unit,
    onError: suspend (Throwable) -> Unit,
) {
    // The initial page comes from currentPage only when the pager state is first created. Later
    // changes to topPage do not move the pager. The page count equals the number of TopPage
    // entries, so every index maps to an entry.
    val pagerState = rememberPagerState(initialPage = currentPage.ordinal) { TopPage.entries.size }
    // derivedStateOf makes readers recompose only when the settled page index changes, not on
    // every scroll offset change.
    val currentPageIndex by remember { derivedStateOf { pagerState.currentPage } }
    val selectedPage = TopPage.entries[currentPageIndex]
    // The query lives only in this local field state. It reaches the view model only when a search
    // is submitted.
    val searchFieldState = rememberTextFieldState()
    val focusManager = LocalFocusManager.current

    // Brings the circle list back to the top while it is being refreshed
    if (circleList.loadState.refresh is LoadState.Loading) {
        // Runs once each time refresh enters Loading, jumping the all-circles list to the first
        // item without animation.
        LaunchedEffect(true) {
            listState.scrollToItem(0)
        }
    }
    // Fires on first composition and again on every page change. Through CircleTopRoute it also
    // sets the reload flag.
    LaunchedEffect(selectedPage) {
        onShownTab(selectedPage)
    }

    Column(modifier = modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = currentPageIndex) {
            TopPage.entries.forEach { page ->
                Tab(
                    selected = page == selectedPage,
                    onClick = {
                        coroutineScope.launch {
                            // Tapping the tab that is already selected scrolls that page's list to
                            // the top. Tapping any other tab animates the pager to that tab's
                            // page.
                            if (page == selectedPage) {
                                // The pairing matches the list states handed to the pages below:
                                // listState for ALL, networkErrorListState for the other page.
                                val pageListState = if (page == TopPage.ALL) listState else networkErrorListState
                                pageListState.animateScrollToItem(0)
                            } else {
                                pagerState.animateScrollToPage(page.ordinal)
                            }
                        }
                    },
                    text = { Text(text = stringResource(page.titleResId)) },
                )
            }
        }
        // The bar animates away on other pages, but searchFieldState is remembered outside it, so
        // the typed text survives switching tabs.
        AnimatedVisibility(
            visible = selectedPage == TopPage.ALL,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Submitting a query sends it to the view model and then clears focus from the field.
            // The clear button only empties the text and does not run a new search.
            CircleTopSearchBar(
                modifier = Modifier.fillMaxWidth(),
                searchQuery = searchFieldState.text.toString(),
                onQueryChange = { searchFieldState.setTextAndPlaceCursorAtEnd(it) },
                onSearchByQuery = { query ->
                    onSearchByQuery(query)
                    focusManager.clearFocus()
                },
                onClickedClearQuery = { searchFieldState.clearText() },
            )
        }
        // Each page index is mapped back to its TopPage entry. ALL shows the paged list, and any
        // other entry shows the joined page.
        HorizontalPager(state = pagerState) { page ->
            if (TopPage.entries[page] == TopPage.ALL) {
                CircleTopAllPage(
                    modifier = Modifier,
                    contentPadding = contentPadding,
                    circleList = circleList,
                    coroutineScope = coroutineScope,
                    listState = listState,
                    notificationInfo = notificationInfo,
                    menuState = menuState,
                    topActionRef = topActionRef,
                    onError = onError,
                )
            } else {
                CircleTopJoinedPage(
                    modifier = Modifier,
                    contentPadding = contentPadding,
                    joinedCirclesState = joinedCirclesState,
                    coroutineScope = coroutineScope,
                    listState = networkErrorListState,
                    notificationInfo = notificationInfo,
                    topActionRef = topActionRef,
                    bottomActionRef = bottomActionRef,
                    onRefresh = onRefreshJoinedCircle,
                    onError = onError,
                )
            }
        }
    }
}

/** The tab label of each page. */
private val TopPage.titleResId: Int
    get() = when (this) {
        // The when has no else branch, so adding a TopPage entry will not compile until it has a
        // label here. Entry order also sets tab order and pager indices through the ordinal.
        TopPage.JOINED -> R.string.circle_top_tab_joined
        TopPage.ALL -> R.string.circle_top_tab_all
    }
