/*
 * Triggers a reload of the paged chat messages, then asks the view model to refresh its unread
 * counts.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3
import app.circle.model.BelroTra

private suspend fun ChatRefreshEffect(
    chatPaging: LazyPagingItems<BelroTra>,
    viewModel: BelroTraViewModel3,
) {
    // Pagingデータを更新
    chatPaging.refresh()
    viewModel.refreshUnreadCounts()
}
