package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * 対象アイテムの次の位置へスクロールするLambda。
 */
fun ScrollToNextItemLambda(
    listState: LazyListState,
    targetIndex: Int,
): suspend CoroutineScope.() -> Unit = {
    listState.animateScrollToItem(index = targetIndex + 1)
}
