package com.mivalin.meldevel.feature.circle.chat.compose

import kotlinx.coroutines.CoroutineScope

/**
 * スレッドへ遷移するLambda。
 */
fun LoadThreadLambda(
    state: BelroTraState,
    threadId: String,
): suspend CoroutineScope.() -> Unit = {
    state.navigateToThread(circleId = state.circleId, threadId = threadId)
}
