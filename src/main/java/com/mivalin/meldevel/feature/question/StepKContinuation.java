/*
 * Resumes QuestionViewModel2.loadQuestion; one int is kept across suspension in arg0, and
 * invokeSuspend stores the result, flags label with the sign bit and calls loadQuestion with 0 and
 * this.
 */
package com.mivalin.meldevel.feature.question;

public final class StepKContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;

    int label;

    int arg0;

    final QuestionViewModel2 viewModel;

    public StepKContinuation(final QuestionViewModel2 viewModel, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return viewModel.loadQuestion(0, this);
    }
}
