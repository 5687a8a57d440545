/*
 * Suspension state for BelroTraViewModel3.refreshUnreadCounts. It keeps a step label, one int, one
 * object and the resumed result, and on resume it calls that method again with itself.
 */
package com.mivalin.meldevel.feature.circle.chat;

public final class BelroTraLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int savedInt;
    Object savedObject;
    int label;
    Object result;
    final BelroTraViewModel3 owner;

    public BelroTraLoadContinuation(BelroTraViewModel3 belroTraViewModel3, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = belroTraViewModel3;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshUnreadCounts(this);
    }
}
