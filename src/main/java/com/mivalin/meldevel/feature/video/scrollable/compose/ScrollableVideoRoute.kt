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
import com.mivalin.meldevel.ui.compose.loadingContent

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
    // Checked before the early returns below, so a refresh failure still raises the snackbar when
    // the full-screen error replaces the pager.
    if (refreshState.isErrorState) {
        // The constant key runs this once while the error lasts; it fires again only after the
        // state leaves error and fails anew.
        LaunchedEffect(true) { onError((refreshState as LoadState.Error).error) }
    }
    if (lazyPagingVideos.isEmptyWithError) {
        return MamariErrorScreen(onRetry = { lazyPagingVideos.retry() })
    } else if (refreshState is LoadState.Loading && lazyPagingVideos.isEmpty) {
        return loadingContent(Modifier.padding(values))
    }

    val appendState = lazyPagingVideos.loadState.append
    if (appendState.isErrorState) {
        LaunchedEffect(true) { onError((appendState as LoadState.Error).error) }
    }

    // Position among the items loaded so far; null when the requested item is not loaded yet,
    // which falls back to page 0.
    val index = lazyPagingVideos.itemSnapshotList.items
        .findIndex { videoItem -> videoItem.id == itemId }

    val systemInsets = insets.asPaddingValues()

    // initialPage applies only when the pager state is first created, so later loads don't move
    // the page; the pageCount lambda lets the pager grow as items append.
    VideoVerticalPager(
        modifier = modifier,
        values = values,
        systemInsets = systemInsets,
        items = lazyPagingVideos,
        pagerState = rememberPagerState(
            initialPage = index ?: 0,
            pageCount = { lazyPagingVideos.itemCount },
        ),
        showCoachMark = showCoachMark,
        onShownCoachMark = onShownCoachMark,
        normalClick = normalClick,
        sponsoredClick = sponsoredClick,
        onTrack = onTrackingVideoWatch,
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
    val lazyPagingVideos = viewModel.pagedVideos.collectAsLazyPagingItems()
    val retryMessage = stringResource(R.string.reload)
    val showCoachMark = !viewModel.userRepository.userActionDataStore.get().isLookedScrollableVideoCoachMark

    val onError: suspend (Throwable) -> Unit = { throwable ->
        if (onShowErrorSnackbar(
                ErrorDisplayState(
                    reloadLabel = retryMessage,
                    throwable = throwable,
                ),
            )
        ) {
            // Runs only when the snackbar callback returns true; retry() repeats whichever load
            // failed, refresh or append.
            lazyPagingVideos.retry()
        }
    }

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
        onTrackingVideoWatch = { viewModel.onTrack(referrerType, it) },
        onError = onError,
    )
}
