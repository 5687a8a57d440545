/*
 * Asks both thread-root paging lists to reload, the all-roots list first and then the posted-roots
 * list; the scope argument is not used.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import app.circle.model.BelroTraThreadRoot as ThreadRoot

class RefreshThreadsCoroutine(
    private val threadAllRootPaging: LazyPagingItems<ThreadRoot>,
    private val threadPostedRootPaging: LazyPagingItems<ThreadRoot>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // refresh only signals a reload and does not wait for it, so both reloads start one right
        // after the other.
        threadAllRootPaging.refresh()
        threadPostedRootPaging.refresh()
    }
}
