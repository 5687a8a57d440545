/*
 * Resumes QuestionViewModel2.searchByTag; two objects and an int survive suspension in the arg
 * fields, and invokeSuspend stores the result, sets label's sign bit and re-enters with 0, null
 * and this.
 */
package com.mivalin.meldevel.feature.question;

public final class StepMContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;

    int label;

    Object arg0;

    int arg1;

    Object arg2;

    final QuestionViewModel2 viewModel;

    public StepMContinuation(final QuestionViewModel2 viewModel, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return viewModel.searchByTag(0, null, this);
    }
}
