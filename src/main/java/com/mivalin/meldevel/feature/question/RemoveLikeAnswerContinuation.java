/*
 * Carries the suspended state of QuestionViewModel2.removeLikeAnswer across resumptions: one saved
 * value in L$0, the step in label and the value given on resumption in result.
 */
package com.mivalin.meldevel.feature.question;

public final class RemoveLikeAnswerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;

    int label;

    Object result;

    final QuestionViewModel2 viewModel;

    public RemoveLikeAnswerContinuation(final QuestionViewModel2 viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes; for example, step 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return viewModel.removeLikeAnswer(null, this);
    }
}
