/*
 * Suspension record for SearchHistoryViewModel.load, keeping one int and one object, the resume
 * point and the last result between suspensions.
 */
package com.mivalin.meldevel.feature.question;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationForSuspendHandler extends ContinuationImpl {
    int I$0;
    Object L$0;
    int label;
    Object result;
    final SearchHistoryViewModel this$0;

    public ContinuationForSuspendHandler(SearchHistoryViewModel outer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks a resume, so load continues from the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
