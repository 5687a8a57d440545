/*
 * Suspension state for BelroTraInsertSeparatorsFlow.emit. It keeps a label, an int, four objects
 * and the result, and when resumed it saves the result, sets the high bit of the label and calls
 * emit again, passing null and itself.
 */
package com.mivalin.meldevel.feature.circle.chat;

public final class MessageFlowEmitContinuation extends ql.c {
    int savedInt;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    int label;
    Object result;
    final BelroTraInsertSeparatorsFlow owner;

    public MessageFlowEmitContinuation(BelroTraInsertSeparatorsFlow belroTraInsertSeparatorsFlow, pl.d continuation) {
        super(continuation);
        this.owner = belroTraInsertSeparatorsFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
