/*
 * Continuation for ActiveStateFilter's emit. invokeSuspend saves the result and ORs
 * Integer.MIN_VALUE into label. It then calls emit through the FlowCollector cast with a null
 * value and this object; the cast fails if ActiveStateFilter is not a FlowCollector.
 */
package com.mivalin.meldevel.feature.circle.chat.websocket;

public final class StatusFlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final /* synthetic */ ActiveStateFilter this$0;

    public StatusFlowEmitContinuation(ActiveStateFilter activeStateFilter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = activeStateFilter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ((kotlinx.coroutines.flow.FlowCollector) this.this$0).emit(null, this);
    }
}
