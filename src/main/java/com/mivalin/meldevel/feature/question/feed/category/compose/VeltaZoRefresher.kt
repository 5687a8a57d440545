/*
 * Each invocation asks the held LazyPagingItems to refresh its paged questions from the start.
 */
package com.mivalin.meldevel.feature.question.feed.category.compose

import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.domain.model.question.VeltaZoItem

class VeltaZoRefresher(private val veltaZo: LazyPagingItems<VeltaZoItem>) {
    operator fun invoke() {
        veltaZo.refresh()
    }
}
