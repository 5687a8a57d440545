/*
 * Draws a paged thread list inside a Box, with an optional date header over the top edge. The
 * caller passes its BoxScope to invoke so that the header can align to TopCenter. Most of the
 * constructor values go into a LazyListContent builder that fills the LazyColumn. listState and
 * contentPadding go straight to the column. bannerState is read on each composition, so a change
 * to it recomposes this call and shows or hides the header.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.domain.model.user.User
import datetime.RawDate
import app.circle.model.BelroTra
import ui.dateHeader

public class BelroTraThreadListPullToRefresh(
  public val listState: LazyListState,
  public val contentPadding: PaddingValues,
  public val pagingItems: LazyPagingItems<BelroTra>,
  public val guidelineAction: OpenCircleThreadNoticeAction,
  public val onShowSnackbar: (String, String?) -> Unit,
  public val sharedTransitionScope: SharedTransitionScope,
  public val unreadCounts: Map<String, Int>,
  public val expandedThreadIds: Set<String>,
  public val listPadding: PaddingValues,
  public val animatedContentScope: AnimatedContentScope,
  public val user: User,
  public val isRefreshing: Boolean,
  public val isLoading: Boolean,
  public val onLoadMore: (Any?) -> Unit,
  public val viewModel: ChatMessageHandler2,
  public val onRefresh: (Any?) -> Unit,
  public val webSocketManager: ChatMessageHandler2,
  public val refreshState: MutableState<BelroTraResendMessage?>,
  public val bannerState: State<RawDate?>,
) {
  @Composable
  public operator fun invoke(scope: BoxScope) {
    // The list builder is remembered, keyed on fifteen of the values, and a change to any key,
    // such as isRefreshing flipping, builds a new one. refreshState is handed to the builder but
    // is not a key, so a new MutableState object alone does not rebuild the builder.
    val content =
      remember(
        this.pagingItems,
        this.guidelineAction,
        this.onShowSnackbar,
        this.sharedTransitionScope,
        this.unreadCounts,
        this.expandedThreadIds,
        this.listPadding,
        this.animatedContentScope,
        this.user,
        this.isRefreshing,
        this.isLoading,
        this.onLoadMore,
        this.viewModel,
        this.onRefresh,
        this.webSocketManager,
      ) {
        LazyListContent(
          pagingItems = this.pagingItems,
          guidelineAction = this.guidelineAction,
          onShowSnackbar = this.onShowSnackbar,
          sharedTransitionScope = this.sharedTransitionScope,
          unreadCounts = this.unreadCounts,
          expandedThreadIds = this.expandedThreadIds,
          listPadding = this.listPadding,
          animatedContentScope = this.animatedContentScope,
          user = this.user,
          isRefreshing = this.isRefreshing,
          isLoading = this.isLoading,
          onLoadMore = this.onLoadMore,
          viewModel = this.viewModel,
          onRefresh = this.onRefresh,
          webSocketManager = this.webSocketManager,
          refreshState = this.refreshState,
        )
      }
    // The column is emitted before the header, so inside the Box the header is drawn on top of the
    // list.
    LazyColumn(
      state = this.listState,
      contentPadding = this.contentPadding,
      content = content,
    )
    // A null date shows no header. The align modifier exists only in BoxScope, so it is reached
    // through with(scope).
    this.bannerState.value?.let { it ->
      dateHeader(
        modifier = with(scope) { Modifier.fillMaxWidth().align(Alignment.TopCenter) },
        rawDate = it,
      )
    }
  }
}
