package loadstate

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/** True when this load failed. */
val LoadState.isErrorState: Boolean
    get() = this is LoadState.Error

/** True while no item is loaded. */
val LazyPagingItems<*>.isEmpty: Boolean
    get() = itemCount == 0

/** True when the first load (refresh) failed and no item is loaded. */
val LazyPagingItems<*>.isEmptyWithError: Boolean
    get() = loadState.refresh is LoadState.Error && itemCount == 0

/** True while this load runs. */
fun LoadState.isRefreshing(): Boolean = this is LoadState.Loading

/** True when the first load (refresh) failed, whatever is already loaded. */
fun LazyPagingItems<*>.hasLoadError(): Boolean = loadState.refresh is LoadState.Error
