package com.mivalin.meldevel.ui.compose

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/** Whether the paging list holds no items (yet). */
fun LazyPagingItems<*>.isEmpty(): Boolean = itemCount == 0

/** Whether this load failed. */
fun LoadState.isError(): Boolean = this is LoadState.Error

/** Whether the first load failed, so there is nothing to show but the error. */
fun LazyPagingItems<*>.isInitializedError(): Boolean = loadState.refresh is LoadState.Error && itemCount == 0
