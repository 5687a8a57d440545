/*
 * Wraps the paging list's refresh as a suspend call; refresh only signals a reload and returns
 * without waiting for new pages.
 */
package com.mivalin.meldevel.feature.question.feed.pickup.compose

import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.domain.model.question.VeltaZoItem

class RefreshNewestVeltaZo(
    private val newestVeltaZo: LazyPagingItems<VeltaZoItem>,
) {
    suspend fun refreshNewestVeltaZo() {
        newestVeltaZo.refresh()
    }
}
