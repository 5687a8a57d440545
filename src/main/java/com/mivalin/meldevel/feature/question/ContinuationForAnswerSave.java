/*
 * Suspension record for QuestionFragment.saveAnswer, holding its saved int and object locals, the
 * resume point and the last result between suspensions.
 */
package com.mivalin.meldevel.feature.question;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationForAnswerSave extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final QuestionFragment this$0;

    public ContinuationForAnswerSave(QuestionFragment outer, Continuation continuation) {
        super(continuation);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks a resume of the saved state rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return QuestionFragment.saveAnswer(this.this$0, null, this);
    }
}
