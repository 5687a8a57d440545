/*
 * Refreshes, then animates the list back to its first item; the scroll waits until the refresh
 * returns.
 */
package com.mivalin.meldevel.feature.question.feed.childcare.compose

import androidx.compose.foundation.lazy.LazyListState

class ChildcareStageVeltaZoScrollRefreshLambda(private val onRefresh: suspend () -> Unit, private val listState: LazyListState) :
    suspend () -> Unit {
    override suspend fun invoke() {
        onRefresh.invoke()
        listState.animateScrollToItem(0)
    }
}
