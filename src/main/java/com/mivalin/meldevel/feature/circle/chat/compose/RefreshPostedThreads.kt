/*
 * Triggers a full reload of the paged posted-threads list through its refresh call.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.paging.compose.LazyPagingItems
import app.circle.model.ChatListItem

internal fun RefreshPostedThreads(threadPostedRoot: LazyPagingItems<ChatListItem>) {
    threadPostedRoot.refresh()
}
