/*
 * Turns each incoming WebSocketMessage into exactly one Boolean? for the downstream collector.
 * Empty and Ping give false, ChatNew gives false after recording the current time as last read for
 * the manager's circle, ReadAll gives true, and Unknown gives null. For every message, logging
 * runs first, then any repository write, then the downstream emit.
 */
package com.mivalin.meldevel.feature.circle.chat.websocket

import com.mivalin.meldevel.domain.model.time.DateTime
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger
import message.WebSocketMessage

/**
 * WebSocketメッセージフィルター
 *
 * WebSocketMessageを種類ごとにBoolean?へ変換して下流へ流す
 */
internal class WebSocketMessageFilter(
    private val downstream: FlowCollector<Boolean?>,
    private val webSocketManager: BelroTraWebSocketManager,
) : FlowCollector<WebSocketMessage> {

    override suspend fun emit(value: WebSocketMessage) {
        AppLogger.debug("CircleDev onMessageReceived: $value")

        val result = when (value) {
            is WebSocketMessage.Empty,
            is WebSocketMessage.Ping,
            -> false

            is WebSocketMessage.ChatNew -> {
                // メッセージを受信したら自動的にlastReadを更新
                val currentTime = app.util2.AppUtils.now()
                // This write completes before downstream.emit, so if updateLastRead throws, no
                // value reaches downstream for that message.
                webSocketManager.belroTraRepository.updateLastRead(
                    circleId = webSocketManager.circleId,
                    time = currentTime,
                )
                false
            }

            is WebSocketMessage.ReadAll -> {
                true
            }

            is WebSocketMessage.Unknown -> {
                null
            }
        }

        // Downstream gets a value for every message, including Empty and Ping. Only true and null
        // set ReadAll and Unknown apart from the rest.
        downstream.emit(result)
    }
}
