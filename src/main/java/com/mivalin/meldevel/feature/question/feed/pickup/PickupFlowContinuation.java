/*
 * Frame for SponsoredVideoFetchCollector.emit. It uses one int and four object slots to keep
 * locals across a suspension. On resume it records the result, sets label's sign bit to mark a
 * resumption, and re-enters emit with null and this frame.
 */
package com.mivalin.meldevel.feature.question.feed.pickup;

public final class PickupFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int savedInt;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    int label;
    Object result;
    final SponsoredVideoFetchCollector this$0;

    public PickupFlowContinuation(SponsoredVideoFetchCollector sponsoredVideoFetchCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = sponsoredVideoFetchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
