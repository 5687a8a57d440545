/*
 * Resumes QuestionViewModel2.refreshAnswers after suspension; an int and an object are kept across
 * it, and invokeSuspend re-enters with 0 and this object after flagging label with the sign bit.
 */
package com.mivalin.meldevel.feature.question;

public final class StepIContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;

    int label;

    int arg0;

    Object arg1;

    final QuestionViewModel2 viewModel;

    public StepIContinuation(final QuestionViewModel2 viewModel, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return viewModel.refreshAnswers(0, this);
    }
}
