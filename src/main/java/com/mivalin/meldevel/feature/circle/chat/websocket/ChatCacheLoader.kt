package com.mivalin.meldevel.feature.circle.chat.websocket

import app.util2.AppUtils
import kotlinx.coroutines.flow.FlowCollector
import app.circle.model.BelroTraThreadInfo
import app.circle.model.BelroTra
import app.belrotra.api.BelroTraApiMessageResponse
import util.isValid
import util.toBelroTra

class ChatCacheLoader(private val upstream: FlowCollector<BelroTra>, private val owner: BelroTraWebSocketManager) : FlowCollector<BelroTraApiMessageResponse>
{
    override suspend fun emit(value: BelroTraApiMessageResponse)
    {
        with(value.payload.chat) {
            // Only a valid threadId gets thread info. Otherwise the model is built with null, so
            // consumers must accept a message with no thread.
            val chatInfo = if (threadId.isValid()) {
                owner.dao.loadThreadInfos(owner.circleId.value).firstOrNull { it.threadId == threadId }
                // Nothing stored yet: start from a fresh thread info
                    ?: BelroTraThreadInfo(
                        threadId,
                        owner.circleId,
                        0,
                        false,
                        0,
                        AppUtils.now()
                    )
            } else {
                null
            }
            // Exactly one message goes out per incoming message, whether or not thread info
            // applies.
            upstream.emit(this.toBelroTra(chatInfo))
        }
    }
}
