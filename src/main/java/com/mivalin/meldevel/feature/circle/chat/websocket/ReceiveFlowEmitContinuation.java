/*
 * Continuation for ChatErrorCollector.emit. invokeSuspend stores the resume result and ORs
 * Integer.MIN_VALUE into label. It then re-enters emit with a null value and this object, which
 * carries the L$0 to L$3 and I$0 slots.
 */
package com.mivalin.meldevel.feature.circle.chat.websocket;

public final class ReceiveFlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final /* synthetic */ ChatErrorCollector this$0;

    public ReceiveFlowEmitContinuation(ChatErrorCollector chatErrorCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = chatErrorCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
