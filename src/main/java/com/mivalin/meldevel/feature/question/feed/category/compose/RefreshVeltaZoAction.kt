/*
 * Wraps a paging refresh as a coroutine block for launch. The scope it receives is ignored.
 */
package com.mivalin.meldevel.feature.question.feed.category.compose

import androidx.paging.compose.LazyPagingItems

import kotlinx.coroutines.CoroutineScope

class RefreshVeltaZoAction(
    private val veltaZo: LazyPagingItems<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        veltaZo.refresh()
    }
}
