/*
 * Immutable state for the chat screen, rebuilt by the view model's combined flow whenever one of
 * its source flows changes.
 */
package com.mivalin.meldevel.feature.circle.chat

import android.net.Uri
import app.circle.model.BelroTra

internal data class BelroTraUiState(
    private val sendingMessageInfo: SendingInfo = SendingInfo(null, null),
    val showExistNewArrivalMessage: Boolean = false,
    val deletingMessageMap: Map<String, MessageSendState> = emptyMap(),
    val selectedImages: List<Uri> = emptyList(),
    val unfilteredImageMessageIds: Set<String> = emptySet(),
) {
    /**
     * sendingMessage exposes the reply target from SendingInfo, and sendingStatus exposes the
     * in-flight message with its state.
     */
    val sendingMessage = sendingMessageInfo.replyTarget
    val sendingStatus = sendingMessageInfo.sendingMessage

    data class SendingInfo(
        val replyTarget: BelroTra?,
        val sendingMessage: BelroTraUiStateMessage?,
    )
}
