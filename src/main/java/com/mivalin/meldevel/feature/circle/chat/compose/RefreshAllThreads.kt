/*
 * Asks the paged all-threads list to reload through its refresh call.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.paging.compose.LazyPagingItems
import app.circle.model.ChatListItem

internal fun RefreshAllThreads(threadAllRoot: LazyPagingItems<ChatListItem>) {
    threadAllRoot.refresh()
}
