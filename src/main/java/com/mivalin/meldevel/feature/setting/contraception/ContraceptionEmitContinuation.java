/*
 * Holds the suspended state of ContraceptionVisibleFlowMapper.emit between resumptions. label and
 * the int and object slots keep its resume point and locals.
 */
package com.mivalin.meldevel.feature.setting.contraception;

public final class ContraceptionEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final ContraceptionVisibleFlowMapper this$0;

    public ContraceptionEmitContinuation(ContraceptionVisibleFlowMapper contraceptionVisibleFlowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = contraceptionVisibleFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label marks this call as a resumption. emit is re-entered with
        // null, and the stored result travels in this object.
        this.label |= 0x80000000;
        return this$0.emit(null, this);
    }
}
