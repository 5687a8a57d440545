/*
 * Holds the suspended state of SubscriptionBillingManager.launchPurchaseFlow: one int slot, four
 * object slots, the step label and the last result.
 */
package com.mivalin.meldevel.feature.premium;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NordaNexBContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final SubscriptionBillingManager this$0;

    public NordaNexBContinuation(SubscriptionBillingManager subscriptionBillingManager, Continuation d) {
        super(d);
        this.this$0 = subscriptionBillingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null for both leading parameters, after the top bit of label is set, so
        // any values needed later must come from the saved slots.
        return this.this$0.launchPurchaseFlow(null, null, this);
    }
}
