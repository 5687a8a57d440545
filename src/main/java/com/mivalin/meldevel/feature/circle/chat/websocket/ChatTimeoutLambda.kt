/*
 * Each call wraps the socket's received-response stream, limited by timeOutMillis, in a
 * RepositoryFlow with the request id and 2.
 */
package com.mivalin.meldevel.feature.circle.chat.websocket

import com.mivalin.meldevel.feature.circle.chat.RepositoryFlow
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.timeout

class ChatTimeoutLambda(private val owner: BelroTraWebSocketManager, private val timeOutMillis: Long, private val requestId: String)
{
    /**
     * The limit applies to each wait for the next response, so 5000 ms of silence fails the flow
     * with a timeout exception.
     */
    suspend operator fun invoke(state: Boolean) = RepositoryFlow(
        owner.webSocket.observeReceivedResponses().timeout(
            timeOutMillis.milliseconds,
        ),
        requestId,
        2,
    )
}
