/*
 * Holds the saved locals and the resume point for BillingEventCollector.emit between suspensions.
 */
package com.mivalin.meldevel.feature.premium;

// Continuation state of BillingEventCollector.emit.
public final class SuspendInvocation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    int label;
    Object result;
    final BillingEventCollector this$0;

    public SuspendInvocation(final BillingEventCollector billingEventCollector, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = billingEventCollector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label, then calls emit again with a null value and this object, so
        // the resumed call reads its state from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
