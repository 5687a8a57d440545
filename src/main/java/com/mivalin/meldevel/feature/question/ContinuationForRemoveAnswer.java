/*
 * Suspension record for QuestionViewModel2.removeAnswer, keeping one saved object, the resume
 * point and the last result between suspensions.
 */
package com.mivalin.meldevel.feature.question;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationForRemoveAnswer extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final QuestionViewModel2 this$0;

    public ContinuationForRemoveAnswer(QuestionViewModel2 questionViewModel2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = questionViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resume, so removeAnswer continues from the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeAnswer(null, this);
    }
}
