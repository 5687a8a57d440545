/*
 * Holds the suspended state of ChildcareStageFilter.emit: the L$ and I$ fields keep saved locals,
 * and label records where to resume. invokeSuspend stores the result and calls emit again with
 * this object.
 */
package com.mivalin.meldevel.feature.question.discovery;

import ql.Continuation2;

public final class DiscoveryEmitContinuation extends Continuation2 {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final ChildcareStageFilter this$0;

    public DiscoveryEmitContinuation(ChildcareStageFilter childcareStageFilter, pl.Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = childcareStageFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so emit reuses this continuation rather
        // than wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
