/*
 * Continuation for BooleanFilterCollector.emit. On resume, invokeSuspend saves the result, sets
 * label's top bit to flag the resumption, and calls emit again with a null value and this object.
 */
package com.mivalin.meldevel.feature.circle.chat.websocket;

public final class MessageFlowEmitContinuation extends ql.c {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final /* synthetic */ BooleanFilterCollector this$0;

    public MessageFlowEmitContinuation(BooleanFilterCollector booleanFilterCollector, pl.d continuation) {
        super(continuation);
        this.this$0 = booleanFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
