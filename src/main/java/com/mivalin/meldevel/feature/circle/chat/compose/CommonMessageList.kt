package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

/**
 * A paged list of chat rows: the optional header first, then one [content] row per loaded item
 * (placeholders are skipped).
 */
@Composable
internal fun <T : Any> CommonMessageList(
    modifier: Modifier,
    contentPadding: PaddingValues,
    listState: LazyListState,
    pagingItems: LazyPagingItems<T>,
    header: (@Composable () -> Unit)?,
    content: @Composable (T) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
    ) {
        if (header != null) {
            item { header() }
        }
        items(count = pagingItems.itemCount) { index ->
            pagingItems[index]?.let { content(it) }
        }
    }
}
