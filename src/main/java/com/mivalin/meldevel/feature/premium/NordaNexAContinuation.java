/*
 * Holds the suspended state of SubscriptionBillingManager.startConnection: one int slot, two
 * object slots, the step label and the last result.
 */
package com.mivalin.meldevel.feature.premium;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NordaNexAContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final SubscriptionBillingManager this$0;

    public NordaNexAContinuation(SubscriptionBillingManager subscriptionBillingManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = subscriptionBillingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits, then re-enters startConnection with
        // this same object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startConnection(this);
    }
}
