/*
 * Holds the suspended state of SubscriptionBillingManager.querySubscriptionPurchases: three object
 * slots, the step label and the last result.
 */
package com.mivalin.meldevel.feature.premium;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NordaNexEContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final SubscriptionBillingManager this$0;

    public NordaNexEContinuation(SubscriptionBillingManager subscriptionBillingManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = subscriptionBillingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the resumed result and sets label's top bit, leaving the step bits as they are,
        // before re-entering querySubscriptionPurchases.
        return this.this$0.querySubscriptionPurchases(this);
    }
}
