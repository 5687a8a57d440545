package com.mivalin.meldevel.feature.circle.chat.websocket

import clock.now
import kotlinx.coroutines.flow.FlowCollector
import app.circle.model.BelroTraThreadInfo
import model.QuestionModel
import app.belrotra.api.BelroTraApiMessageResponse
import util.isValid
import util.toQuestionModel

class ChatCacheLoader(private val upstream: FlowCollector<QuestionModel>, private val owner: BelroTraWebSocketManager) : FlowCollector<BelroTraApiMessageResponse>
{
    override suspend fun emit(value: BelroTraApiMessageResponse)
    {
        with(value.payload.resource) {
            // Only a valid threadId gets thread info. Otherwise the model is built with null, so
            // consumers must accept a QuestionModel with no thread.
            val chatInfo = if (threadId.isValid()) {
                owner.chatDao.getThreadById(logId = owner.circleId.value, threadId = threadId)
                // Nothing stored yet: start from a fresh thread info
                    ?: BelroTraThreadInfo(
                        threadId,
                        owner.circleId,
                        0,
                        false,
                        0,
                        now()
                    )
            } else {
                null
            }
            // Exactly one QuestionModel goes out per incoming message, whether or not thread info
            // applies.
            upstream.emit(this.toQuestionModel(chatInfo))
        }
    }
}
