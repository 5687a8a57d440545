package com.mivalin.meldevel.feature.circle.top.compose

import com.mivalin.meldevel.feature.circle.top.CircleTopViewModel
import com.mivalin.meldevel.feature.circle.top.refreshCirclesBlock
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * 500ms の delay 後、参加済みサークルの結果を保持している場合のみ再取得を行う。
 */
internal suspend fun CircleTopViewModel.delayedCircleRefresh() {
    delay(500L)
    // The refresh is skipped while no joined-circle result is held yet.
    if (circlesState.value != null) {
        // coroutineScope returns only after both refresh jobs finish.
        coroutineScope {
            refreshCirclesBlock(this@delayedCircleRefresh)
        }
    }
}
