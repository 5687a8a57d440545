/*
 * Frame for PickupFeedRepository.load. It keeps one int and three objects across suspension
 * points. On resume it saves the result, sets label's sign bit to mark a resumption, and re-enters
 * load with itself.
 */
package com.mivalin.meldevel.feature.question.feed.pickup;

public final class PickupLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int savedInt;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    int label;
    Object result;
    final PickupFeedRepository this$0;

    public PickupLoadContinuation(PickupFeedRepository pickupFeedRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pickupFeedRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
