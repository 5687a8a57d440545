/*
 * Frame for BooleanFlagCollector.emit. It keeps one int and four objects across a suspension.
 * Resuming stores the result, sets label's sign bit to mark a resumption, and calls emit again
 * with null and this frame.
 */
package com.mivalin.meldevel.feature.question.feed.pickup;

public final class PickupListFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int savedInt;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    int label;
    Object result;
    final BooleanFlagCollector this$0;

    public PickupListFlowContinuation(BooleanFlagCollector booleanFlagCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = booleanFlagCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
