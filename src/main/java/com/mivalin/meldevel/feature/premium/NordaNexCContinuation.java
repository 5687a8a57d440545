/*
 * Holds the suspended state of SubscriptionBillingManager.queryPurchaseHistory: one int slot, two
 * object slots, the step label and the last result.
 */
package com.mivalin.meldevel.feature.premium;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NordaNexCContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final SubscriptionBillingManager this$0;

    public NordaNexCContinuation(SubscriptionBillingManager subscriptionBillingManager, Continuation d) {
        super(d);
        this.this$0 = subscriptionBillingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label changes, so the step number in its lower bits survives until
        // queryPurchaseHistory runs again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.queryPurchaseHistory(this);
    }
}
