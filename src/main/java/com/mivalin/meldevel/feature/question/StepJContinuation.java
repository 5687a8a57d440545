/*
 * Resumes QuestionViewModel2.loadVideos, which keeps no values across suspension: invokeSuspend
 * stores the result, sets label's sign bit to mark a resume and calls loadVideos with this object.
 */
package com.mivalin.meldevel.feature.question;

public final class StepJContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;

    int label;

    final QuestionViewModel2 viewModel;

    public StepJContinuation(final QuestionViewModel2 viewModel, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return viewModel.loadVideos(this);
    }
}
