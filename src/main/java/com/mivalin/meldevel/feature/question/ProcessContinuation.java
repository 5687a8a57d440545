/*
 * Resumes QuestionViewModel3.addAnswerRequest after a suspension: the result is stored, label gets
 * its sign bit set so the call counts as a resume, and the int and three object slots keep values
 * between steps.
 */
package com.mivalin.meldevel.feature.question;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;

    int label;

    int arg0;

    Object arg1;

    Object arg2;

    Object arg3;

    final QuestionViewModel3 viewModel;

    public ProcessContinuation(final QuestionViewModel3 viewModel, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return viewModel.addAnswerRequest(null, 0, null, this);
    }
}
