/*
 * Turns a paged feed of video items into a vertical pager screen. The route collects the view
 * model's paged flow, reads whether the coach mark has already been seen, and builds an error
 * handler that shows a retry snackbar. The screen then shows an error screen, a loading view or
 * the pager, and the pager starts at the page whose item id matches the requested one. Refresh
 * failures and append failures both go through that one error handler.
 */
package com.mivalin.meldevel.feature.video.scrollable.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.designsystem.MamariErrorScreen
import collection.findIndex
import loadstate.isEmpty
import loadstate.isEmptyWithError
import loadstate.isErrorState
import user.settings.ItemId
import user.settings.SettingItem
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoViewModel
import com.mivalin.meldevel.ui.compose.ErrorDisplayState
import com.mivalin.meldevel.ui.compose.LoadingContent
import com.mivalin.meldevel.feature.user.DispatchLambda
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import app.resource.UserActionResource

/**
 * The early returns mean the pager and its remembered state are only created after the
 * empty-with-error case and the loading-with-no-items case have been ruled out.
 */
@Composable
fun ScrollableVideoScreen(
    modifier: Modifier,
    values: PaddingValues = PaddingValues(),
    insets: WindowInsets,
    lazyPagingVideos: LazyPagingItems<SettingItem>,
    itemId: ItemId,
    showCoachMark: Boolean,
    onShownCoachMark: () -> Unit,
    normalClick: VideoClickHandler,
    sponsoredClick: VideoClickHandler,
    onTrackingVideoWatch: (Any) -> Unit,
    onError: suspend (Throwable) -> Unit,
) {
    val refreshState = lazyPagingVideos.loadState.refresh
    if (refreshState.isErrorState) {
        // A LaunchedEffect keyed on true runs once while this branch stays in the composition, so
        // recomposing during the same error doesn't report it again. The cast relies on
        // isErrorState meaning the state is a LoadState.Error.
        LaunchedEffect(true) { onError((refreshState as LoadState.Error).error) }
    }
    // Empty-with-error is checked before loading. Retry on the error screen re-runs the failed
    // load of the paging items.
    if (lazyPagingVideos.isEmptyWithError) {
        return MamariErrorScreen(onRetryClicked = { lazyPagingVideos.retry() })
    } else if (refreshState is LoadState.Loading && lazyPagingVideos.isEmpty) {
        // The loading view appears only while refreshing with no items yet. A refresh over items
        // that are already loaded keeps the pager on screen.
        return LoadingContent(Modifier.padding(values))
    }

    val appendState = lazyPagingVideos.loadState.append
    if (appendState.isErrorState) {
        // Append errors are reported on their own, so a failure loading the next page goes to the
        // error handler while the loaded pages stay visible.
        LaunchedEffect(true) { onError((appendState as LoadState.Error).error) }
    }

    // Only the items loaded so far are searched. If the id isn't among them, index is null and the
    // pager opens at page 0. For example, with loaded ids a, b and c and an itemId of c, the pager
    // starts at page 2.
    val index = lazyPagingVideos.itemSnapshotList.items
        .findIndex { videoItem -> videoItem.id == itemId }

    val systemInsets = insets.asPaddingValues()

    // initialPage applies only when the pager state is first created, so later loads don't move
    // the page; the pageCount lambda lets the pager grow as items append.
    // The pager pads its pages with the content padding; the system insets pad the last page.
    @Suppress("UNCHECKED_CAST")
    VideoVerticalPager(
        modifier = modifier,
        padding = systemInsets,
        pagerPadding = values,
        videos = lazyPagingVideos as LazyPagingItems<Any>,
        state = rememberPagerState(
            initialPage = index ?: 0,
            pageCount = { lazyPagingVideos.itemCount },
        ),
        showCoachMark = showCoachMark,
        onShownCoachMark = onShownCoachMark,
        onHashtagClicked = normalClick,
        onWatchNowClicked = sponsoredClick,
        onTracking = onTrackingVideoWatch,
    )
}

@Composable
fun ScrollableVideoRoute(
    modifier: Modifier,
    insets: WindowInsets,
    referrerType: ReferrerType,
    viewModel: ScrollableVideoViewModel = hiltViewModel(),
    itemId: ItemId,
    normalClick: VideoClickHandler,
    sponsoredClick: VideoClickHandler,
    onShowErrorSnackbar: suspend (ErrorDisplayState) -> Boolean,
) {
    // The error handler and the screen share this one LazyPagingItems, so a retry from the
    // snackbar acts on the same items the pager shows.
    val lazyPagingVideos = viewModel.pagedVideos.collectAsLazyPagingItems()
    val retryMessage = stringResource(R.string.reload)
    // This is read synchronously during composition. The coach mark is shown only while the stored
    // user action data says it hasn't been looked at.
    val showCoachMark = !((viewModel.userRepository as UserRepositoryImpl).replaceFileDataStore.readDataBlocking()
        as UserActionResource).isLookedScrollableVideoCoachMark

    // The handler retries only when onShowErrorSnackbar returns true. The retry label is resolved
    // above because stringResource can only be called during composition, not inside this suspend
    // lambda.
    val onError: suspend (Throwable) -> Unit = { throwable ->
        if (onShowErrorSnackbar(
                ErrorDisplayState(
                    actionLabel = retryMessage,
                    error = throwable,
                ),
            )
        ) {
            lazyPagingVideos.retry()
        }
    }

    // No padding values are passed, so the default empty PaddingValues is used for both the
    // loading view and the pager's page padding.
    ScrollableVideoScreen(
        modifier = modifier,
        insets = insets,
        lazyPagingVideos = lazyPagingVideos,
        itemId = itemId,
        showCoachMark = showCoachMark,
        onShownCoachMark = {
            viewModel.onShownCoachMark()
        },
        normalClick = normalClick,
        sponsoredClick = sponsoredClick,
        // DispatchLambda kind 5 records a watch of the feed's videos under the screen's referrer.
        onTrackingVideoWatch = { DispatchLambda(5, viewModel, referrerType).invoke(it) },
        onError = onError,
    )
}
