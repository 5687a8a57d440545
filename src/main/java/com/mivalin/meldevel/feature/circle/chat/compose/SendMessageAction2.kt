/*
 * Sends a chat message optimistically. It first records a pending copy of the message in the view
 * model, clears pending images and scrolls to item 0, then sends through the web socket. A
 * returned message id clears the pending copy and reports a post event. A null id keeps the
 * pending copy and sets the send error flag.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.foundation.lazy.LazyListState
import app.circle.model.BelroTra
import app.circle.model.BelroTraParentMessageInfo
import app.circle.model.CircleEntity
import app.circle.model.ContentType
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import datetime.AppUtils
import kotlinx.coroutines.flow.update

suspend fun sendMessageAction(viewModel: BelroTraViewModel3, listState: LazyListState, webSocketManager: BelroTraWebSocketManager,
                              onTrackEvent: (Any?) -> Unit, circle: CircleEntity, content: String, type: ContentType, parentInfo: BelroTra?) {
    val circleId = viewModel.circleId()
    // Only the reply target's summary fields are carried. Without a parent, neither the pending
    // copy nor the send carries a parent id.
    val parentMessageInfo: BelroTraParentMessageInfo? = parentInfo?.let {
        BelroTraParentMessageInfo(
            it.messageId,
            it.contentType,
            it.content,
            it.deletedType,
            it.user)
    }
    val userInfo = viewModel.userInfoHolder.userInfo.value
    viewModel.markMessageSending(
        BelroTra(
            circleId, null,
            content, parentMessageInfo, userInfo,
            type.code, AppUtils.now(), AppUtils.now()
        )
    )
    viewModel.pendingImageUris.update { null }
    listState.animateScrollToItem(0)
    val messageId = webSocketManager.sendMessage(content, type, parentInfo?.messageId, null)
    if (messageId != null) {
        viewModel.markMessageSending(null)
        onTrackEvent.invoke(
            BelroTraPostMessage(
                circle.circleId, messageId, type, parentInfo?.messageId,
                null))
    } else viewModel.setSendError(true)
}
