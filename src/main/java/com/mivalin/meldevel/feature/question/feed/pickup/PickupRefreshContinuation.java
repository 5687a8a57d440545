/*
 * Frame for PickupFeedRepository.refresh. It keeps one int and one object while suspended. On
 * resume it stores the result, marks the resumption by setting label's sign bit, and calls refresh
 * again with itself.
 */
package com.mivalin.meldevel.feature.question.feed.pickup;

public final class PickupRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int savedInt;
    Object savedObject0;
    int label;
    Object result;
    final PickupFeedRepository this$0;

    public PickupRefreshContinuation(PickupFeedRepository pickupFeedRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pickupFeedRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(this);
    }
}
