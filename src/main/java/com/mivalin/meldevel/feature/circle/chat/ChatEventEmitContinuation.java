/*
 * Suspension state for BelroTraMessageFlow.emit, holding a step label, one int, four objects and
 * the resumed result. On resume it records the result, sets the label's sign bit and calls emit
 * again with a null value.
 */
package com.mivalin.meldevel.feature.circle.chat;

public final class ChatEventEmitContinuation extends ql.c {
    int savedInt;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    int label;
    Object result;
    final BelroTraMessageFlow owner;

    public ChatEventEmitContinuation(BelroTraMessageFlow belroTraMessageFlow, pl.d continuation) {
        super(continuation);
        this.owner = belroTraMessageFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
