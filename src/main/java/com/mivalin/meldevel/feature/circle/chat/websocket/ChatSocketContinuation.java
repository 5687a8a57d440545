/*
 * Resumes ChatUpdateCollector.onChatChanged. invokeSuspend keeps the result, ORs Integer.MIN_VALUE
 * into label to flag a resumption, and re-enters onChatChanged with a null value and this object.
 */
package com.mivalin.meldevel.feature.circle.chat.websocket;

public final class ChatSocketContinuation extends ql.c {
    Object L$0;
    int label;
    Object result;
    final /* synthetic */ ChatUpdateCollector this$0;

    public ChatSocketContinuation(ChatUpdateCollector chatUpdateCollector, pl.d continuation) {
        super(continuation);
        this.this$0 = chatUpdateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onChatChanged(null, this);
    }
}
