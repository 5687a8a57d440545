/*
 * Sends a chat message optimistically. A local pending copy is shown first, pending images are
 * cleared and the list scrolls to the top before the message goes out over the websocket. A
 * returned id counts as success: the pending copy is cleared and a post event is tracked. A null
 * id leaves the pending copy in place and sets the sending status flag.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.lazy.LazyListState
import app.circle.model.BelroTra
import app.circle.model.BelroTraAuthor
import app.circle.model.BelroTraParentMessageInfo
import app.circle.model.CircleEntity
import app.circle.model.ContentType
import app.circle.model.code
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import kotlinx.coroutines.flow.update
import app.util2.AppUtils

internal suspend fun sendChatMessage(content: String, contentType: ContentType, parentChat: BelroTra?, viewModel: BelroTraViewModel, listState: LazyListState, webSocketManager: BelroTraWebSocketManager, onTrackEvent: (BelroTraMarker) -> Unit, circle: CircleEntity) {
    val circleId = viewModel.circleId
    val threadId = viewModel.threadId
    // Parent info is built only for replies; a top-level message sends null.
    val parentMessageInfo = parentChat?.let { BelroTraParentMessageInfo(messageId = it.messageId, contentType = it.contentType, content = it.content, deletedType = it.deletedType, author = it.user) }
    // The current user value must be a BelroTraAuthor, or the cast throws before anything is sent.
    viewModel.updateSendingMessage(
        BelroTra(
            circleId = circleId,
            threadId = threadId,
            content = content,
            parentMessageInfo = parentMessageInfo,
            user = (viewModel.userInfoState.value as BelroTraAuthor),
            contentType = contentType.code,
            createdAt = AppUtils.now(),
            updatedAt = AppUtils.now(),
        ),
    )

    viewModel.pendingImageUris.update { null }

    // Suspends until the scroll to the first item finishes, so the send happens after it.
    listState.animateScrollToItem(0)

    val sentMessageId = webSocketManager.sendMessage(
        content = content,
        contentType = contentType,
        parentMessageId = parentChat?.messageId,
        threadId = viewModel.threadId,
    )

    if (sentMessageId != null) {
        viewModel.updateSendingMessage(null)
        // The tracked event takes the circle id from the passed circle, not the view model.
        onTrackEvent(
            BelroTraPostMessage(
                circleId = circle.id,
                messageId = sentMessageId,
                contentType = contentType,
                parentMessageId = parentChat?.messageId,
                threadId = viewModel.threadId,
            ),
        )
    } else {
        viewModel.updateSendingStatus(true)
    }
}
