package com.mivalin.meldevel.feature.circle.chat.compose

import com.mivalin.meldevel.feature.article.SwitchingFlowCollector
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import kotlinx.coroutines.CoroutineScope

/**
 * WebSocketのメッセージを収集するLambda。
 */
fun CollectWebSocketLambda(
    webSocketManager: BelroTraWebSocketManager,
    viewModel: BelroTraViewModel3,
): suspend CoroutineScope.() -> Unit = {
    webSocketManager.observeChat().collect(SwitchingFlowCollector(viewModel, 2))
}
