/*
 * Saved state for resuming BestAnswerHandler.selectBestAnswer: invokeSuspend records the resumed
 * result, sets the sign bit of label to mark a resume, and re-enters selectBestAnswer with this
 * object.
 */
package com.mivalin.meldevel.feature.question;

public final class CoroutineAContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;

    int label;

    Object arg0;

    int arg1;

    Object arg2;

    Object arg3;

    final BestAnswerHandler owner;

    public CoroutineAContinuation(final BestAnswerHandler owner, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.selectBestAnswer(null, this);
    }
}
