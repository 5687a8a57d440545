/*
 * Holds the suspended state of SubscriptionBillingManager.queryProductDetails: five object slots,
 * the step label and the last result, with no int slot.
 */
package com.mivalin.meldevel.feature.premium;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NordaNexDContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final SubscriptionBillingManager this$0;

    public NordaNexDContinuation(SubscriptionBillingManager subscriptionBillingManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = subscriptionBillingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets label's top bit, then re-enters queryProductDetails with this object and null as
        // its first argument, so it depends on the saved slots.
        return this.this$0.queryProductDetails(null, this);
    }
}
