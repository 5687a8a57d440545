package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scrolls a list back to the top in [scope]: kind 0 animates there, any other kind jumps there.
 */
class BelroTraScrollAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val listState: LazyListState,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> scope.launch { AnimateListToTop(listState) }
            else -> scope.launch { listState.scrollToItem(0) }
        }
    }
}
