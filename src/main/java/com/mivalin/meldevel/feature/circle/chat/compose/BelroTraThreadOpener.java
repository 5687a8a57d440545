/*
 * Holds everything needed to delete one chat message and runs it as a no-argument callback. The
 * delete action is built from the view model, the websocket manager, the string ids, the text and
 * the close callback, and started on the stored scope. The reported event is built from fields of
 * the stored BelroTra rather than from the separate circleId and threadId strings. All steps run
 * in sequence on each invoke.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.runtime.MutableState;

import app.circle.model.BelroTra;
import circlemodel.ParentMessageInfo;

import com.mivalin.meldevel.domain.old.valueobject.ReferrerType;
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter;
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel;
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.c0_2;

/**
 * Runs the delete for one message: hands a RootMessageDeleteAction to c0_2.z, reports a
 * BelroTraDeleteMessage event, then clears the pending state.
 */
public final class BelroTraThreadOpener implements Function0 {
    public final CoroutineScope scope;
    public final TopActionRefAdapter onNavigate;
    public final BelroTra circle;
    public final BelroTraViewModel chatRepository;
    public final BelroTraWebSocketManager webSocketClient;
    public final yl.o onMessageSent;
    public final String circleId;
    public final String threadId;
    public final Function0 onClose;
    public final String text;
    public final MutableState pendingState;

    public BelroTraThreadOpener(
            CoroutineScope scope,
            TopActionRefAdapter onNavigate,
            BelroTra circle,
            BelroTraViewModel chatRepository,
            BelroTraWebSocketManager webSocketClient,
            yl.o onMessageSent,
            String circleId,
            String threadId,
            Function0 onClose,
            String text,
            MutableState pendingState) {
        this.scope = scope;
        this.onNavigate = onNavigate;
        this.circle = circle;
        this.chatRepository = chatRepository;
        this.webSocketClient = webSocketClient;
        this.onMessageSent = onMessageSent;
        this.circleId = circleId;
        this.threadId = threadId;
        this.onClose = onClose;
        this.text = text;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke() {
        // The action receives the circleId and threadId strings held here, while the event below
        // reads its ids from circle, so both sources must describe the same message.
        RootMessageDeleteAction deleteAction = new RootMessageDeleteAction(
                this.chatRepository, this.circle, this.webSocketClient, this.onMessageSent, this.circleId, this.threadId, this.onClose, this.text, null);
        c0_2.z(this.scope, null, null, deleteAction, 3);
        // A message with no parent has a null parentMessageInfo; the event then carries a null
        // parent message id instead of throwing.
        ParentMessageInfo parentMessageInfo = this.circle.parentMessageInfo;
        // The referrer is always BelroTraThread for a delete started through this class.
        BelroTraDeleteMessage event = new BelroTraDeleteMessage(this.circle.circleId, this.circle.messageId, this.circle.message.getBody(), parentMessageInfo != null ? parentMessageInfo.messageId : null, this.circle.threadId, ReferrerType.BelroTraThread.INSTANCE);
        this.onNavigate.invoke(event);
        // Clearing pendingState comes last, after the action is started and the event is sent;
        // anything reading that state sees null from then on.
        this.pendingState.setValue(null);
        return Unit.INSTANCE;
    }
}
