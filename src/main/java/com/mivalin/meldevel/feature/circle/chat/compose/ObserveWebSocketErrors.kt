/*
 * Collects a chat state flow for each filtered item and passes every state to onShowErrorSnackbar.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import com.mivalin.meldevel.feature.circle.chat.websocket.activeStateFilter
import kotlinx.coroutines.flow.flatMapConcat

/**
 * WebSocket チャットのエラーイベントを監視する。
 * 受け取ったエラーごとに [onShowErrorSnackbar] を呼ぶ。
 */
internal suspend fun ObserveWebSocketErrors(
    chatWebSocketManager: BelroTraWebSocketManager,
    onShowErrorSnackbar: suspend (ChatError) -> Unit
) {
    // flatMapConcat finishes one chatState flow before starting the next, and collect suspends the
    // caller as long as the flows run.
    chatWebSocketManager.chatFlow
        .activeStateFilter()
        .flatMapConcat { chatWebSocketManager.chatState(it) }
        .collect { state -> onShowErrorSnackbar(state) }
}
