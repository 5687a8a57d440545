/*
 * Passes a received response to the wrapped collector only when its requestId equals the one given
 * at construction, dropping all others.
 */
package com.mivalin.meldevel.feature.circle.chat.websocket

import kotlinx.coroutines.flow.FlowCollector
import app.belrotra.api.ReceivedResponse

class RequestIdFilter(private val upstream: FlowCollector<ReceivedResponse>, private val requestId: String) : FlowCollector<ReceivedResponse>
{
    override suspend fun emit(value: ReceivedResponse)
    {
        if (value.requestId == this.requestId) {
            upstream.emit(value)
        }
    }
}
