/*
 * Holds the suspended state of RequestIdFilter.emit. invokeSuspend records the result and ORs
 * Integer.MIN_VALUE into label. It then re-enters emit with a null value and this object, whose
 * L$0 to L$3, I$0 and label fields carry what emit resumes from.
 */
package com.mivalin.meldevel.feature.circle.chat.websocket;

public final class ErrorFlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final /* synthetic */ RequestIdFilter this$0;

    public ErrorFlowEmitContinuation(RequestIdFilter requestIdFilter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = requestIdFilter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
