/*
 * Suspension record for QuestionViewModel2.removeFavorite, keeping one saved object, the resume
 * point and the last result between suspensions.
 */
package com.mivalin.meldevel.feature.question;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationForRemoveFavorite extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final QuestionViewModel2 this$0;

    public ContinuationForRemoveFavorite(QuestionViewModel2 outer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks a resume, so removeFavorite continues from the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeFavorite(null, this);
    }
}
