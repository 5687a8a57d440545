/*
 * Feeds each new value of a snapshot check on listState to a collector built with viewModel, until
 * the coroutine is cancelled.
 */
package com.mivalin.meldevel.feature.article.top.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.mivalin.meldevel.feature.article.SwitchingFlowCollector
import com.mivalin.meldevel.feature.article.top.ArticleTopViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun AutoPlayTargetVisibilityCoroutine(
    listState: LazyListState,
    viewModel: ArticleTopViewModel,
) {
    // distinctUntilChanged drops equal consecutive values, so repeats never reach the collector.
    snapshotFlow(AutoPlayTargetVisibilityCheck(listState))
        .map { it }
        .distinctUntilChanged()
        .collect(SwitchingFlowCollector(viewModel))
}
