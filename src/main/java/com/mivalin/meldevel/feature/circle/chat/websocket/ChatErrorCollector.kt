/*
 * Turns each chat error response from the socket into an ApiErrorException and hands it to the
 * wrapped collector, after logging the raw response. The exception carries one ApiErrorDescription
 * holding the response code, the source "Chat" and a message looked up through the owner's context
 * by that code.
 */
package com.mivalin.meldevel.feature.circle.chat.websocket

import api.error.ApiErrorDescription
import api.error.ApiErrorException
import com.mivalin.meldevel.R
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger
import app.belrotra.api.BelroTraApiErrorResponse

class ChatErrorCollector(private val upstream: FlowCollector<ApiErrorException>, private val owner: BelroTraWebSocketManager) : FlowCollector<BelroTraApiErrorResponse>
{
    override suspend fun emit(value: BelroTraApiErrorResponse)
    {
        AppLogger.log("CircleDev observeError: $value")
        ApiErrorDescription(value.payload.code, "Chat", null, value.payload.message)
        // The emitted message comes only from string resources, so the server-sent message text
        // never reaches the downstream collector.
        upstream.emit(
            ApiErrorException(
                null,
                null,
                listOf(
                    ApiErrorDescription(
                        value.payload.code,
                        "Chat",
                        null,
                        owner.context.getString(
                            when (value.payload.code) {
                                // Any code not listed here, such as 500, maps to the generic
                                // network error string.
                                101 -> R.string.circle_chat_api_error_101
                                105 -> R.string.circle_chat_api_error_105
                                401 -> R.string.circle_chat_api_error_401
                                7801 -> R.string.circle_chat_api_error_7801
                                7901 -> R.string.circle_chat_api_error_7901
                                7902 -> R.string.circle_chat_api_error_7902
                                else -> R.string.network_error
                            }
                        )
                    )
                )
            )
        )
    }
}
