/*
 * Keeps the suspended state of QuestionViewModel2.removeHelpfulAnswer: one saved value in L$0, the
 * current step in label and the resumed value in result.
 */
package com.mivalin.meldevel.feature.question;

public final class RemoveHelpfulAnswerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;

    int label;

    Object result;

    final QuestionViewModel2 viewModel;

    public RemoveHelpfulAnswerContinuation(final QuestionViewModel2 viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the sign bit while keeping the step bits, so label 1 turns into -2147483647.
        this.label |= Integer.MIN_VALUE;
        return viewModel.removeHelpfulAnswer(null, this);
    }
}
