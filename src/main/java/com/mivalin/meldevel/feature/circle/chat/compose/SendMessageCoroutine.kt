/*
 * Deletes a message through the web socket manager while keeping its sending state in the view
 * model up to date. The sending flag is cleared first and set again if deleteMessage returns null.
 * On success, the message id is removed from sendingMessages after a 500 ms pause.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import model.ChatMessage

class SendMessageCoroutine(
    private val viewModel: BelroTraViewModel,
    private val message: ChatMessage,
    private val webSocketManager: BelroTraWebSocketManager
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.markMessageSending(message, isSending = false)
        val deletedId = webSocketManager.deleteMessage(message.id)
        // A null result means the deletion failed, so the message goes back to the sending state
        // and sendingMessages is left as it was.
        if (deletedId == null) {
            viewModel.markMessageSending(message, isSending = true)
            return
        }
        // delay suspends, so cancelling the scope during this pause skips the removal below.
        delay(500)
        // update retries the lambda until its compare-and-set succeeds, so changes made to
        // sendingMessages at the same time are not lost.
        viewModel.sendingMessages.update { displayedFileIds ->
            displayedFileIds - message.id
        }
    }
}
