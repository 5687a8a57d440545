/*
 * Private extension that triggers a Paging refresh of the VeltaZo item list.
 */
package com.mivalin.meldevel.feature.question.feed.unanswered.compose

import androidx.paging.compose.LazyPagingItems
import com.mivalin.meldevel.domain.model.question.VeltaZoItem

private fun LazyPagingItems<VeltaZoItem>.refreshVeltaZo() {
    refresh()
}
