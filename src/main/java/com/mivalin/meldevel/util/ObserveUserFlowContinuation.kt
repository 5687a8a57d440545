package com.mivalin.meldevel.util

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Wraps the home tab state flow with argument 12 and passes it, together with the raw
 * continuation, to k_2.r, returning its result.
 */
suspend fun DeeplinkRouter.observeUserFlow(): Any? {
    // 状態のFlowを変換したFlowから値を受け取るまで待つ
    val flow = coil.compose.o(homeTabRepository.dataSource.stateFlow, 12)
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        kotlinx.coroutines.flow.k_2.r(flow, continuation)
    }
}
