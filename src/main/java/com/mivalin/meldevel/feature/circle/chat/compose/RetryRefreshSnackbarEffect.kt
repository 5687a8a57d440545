/*
 * Shows an error snackbar for a failed paging refresh and reloads when the snackbar callback
 * returns true. refreshState must be a LoadState.Error, or the cast throws.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.circle.model.ChatListItem
import com.mivalin.meldevel.ui.compose.ErrorDisplayState

suspend fun retryRefreshSnackbarEffect(
    onShowErrorSnackbar: suspend (ErrorDisplayState) -> Boolean,
    refreshState: LoadState,
    retryMessage: String,
    pagingItems: LazyPagingItems<ChatListItem>
) {
    val error = (refreshState as LoadState.Error).error
    val requestState = ErrorDisplayState(
        retryMessage, error
    )
    if (onShowErrorSnackbar(requestState)) {
        pagingItems.refresh()
    }
}
