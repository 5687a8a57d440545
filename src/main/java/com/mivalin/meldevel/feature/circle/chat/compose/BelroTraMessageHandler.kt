/*
 * Turns one BelroTra message into work on the given scope, with the action fixed by an index that
 * callers pick only through which public constructor they use. Index 0 launches
 * threadRetryCoroutine and passes it the tracker. Any other index launches SendMessageAction and
 * records a BelroTraDeleteMessage event through the tracker.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.circle.model.BelroTra
import app.circle.model.contentType

// Index 0 retries sending a message, any other index deletes it and tracks the deletion.
class BelroTraMessageHandler private constructor(
    val index: Int,
    val scope: CoroutineScope,
    val analyticsTracker: (BelroTraMarker) -> Unit,
    val viewModel: BelroTraViewModel,
    val webSocketClient: BelroTraWebSocketManager
) : (BelroTra) -> Unit {

    /**
     * Putting the analytics tracker second selects index 1. The two constructors differ only in
     * parameter order, so swapping arguments at a call site changes the action.
     */
    constructor(
        scope: CoroutineScope,
        analyticsTracker: (BelroTraMarker) -> Unit,
        viewModel: BelroTraViewModel,
        webSocketClient: BelroTraWebSocketManager
    ) : this(1, scope, analyticsTracker, viewModel, webSocketClient)

    constructor(
        scope: CoroutineScope,
        viewModel: BelroTraViewModel,
        webSocketClient: BelroTraWebSocketManager,
        analyticsTracker: (BelroTraMarker) -> Unit
    ) : this(0, scope, analyticsTracker, viewModel, webSocketClient)

    override fun invoke(message: BelroTra) {
        when (index) {
            0 -> {
                // invoke does not wait for the launched coroutine to complete.
                scope.launch {
                    threadRetryCoroutine(viewModel, webSocketClient, message, analyticsTracker)
                }
            }
            else -> {
                // The event below is tracked right after this launch on the caller's thread,
                // whatever the launched call's outcome.
                scope.launch {
                    SendMessageAction(viewModel, message, webSocketClient)
                }
                // The referrer is always BelroTra. The parent message id is null when the
                // message has no parent info.
                analyticsTracker.invoke(
                    BelroTraDeleteMessage(
                        message.circleId,
                        message.messageId,
                        message.message.contentType(),
                        message.parentMessageInfo?.messageId,
                        message.threadId,
                        ReferrerType.BelroTra
                    )
                )
            }
        }
    }
}
