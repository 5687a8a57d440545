/*
 * Frame for IntBooleanPairCollector.emit. It uses one int and four object slots to keep locals
 * across suspensions. On resume it stores the result, sets label's sign bit to mark a resumption,
 * and calls emit again with null and itself.
 */
package com.mivalin.meldevel.feature.question.feed.pickup;

public final class PickupItemFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int savedInt;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    int label;
    Object result;
    final IntBooleanPairCollector this$0;

    public PickupItemFlowContinuation(IntBooleanPairCollector intBooleanPairCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = intBooleanPairCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
