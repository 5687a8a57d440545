package paging

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/** True once the first load has finished without items: the list is empty, not still loading or failed. */
fun LazyPagingItems<*>.isEmptyResult(): Boolean = loadState.refresh is LoadState.NotLoading && itemCount == 0
