/*
 * Lets loadFirstQuestions be resumed: when resumed it records the result and calls that method
 * again with itself as the continuation.
 */
package com.mivalin.meldevel.feature.question.feed.unanswered;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnansweredContinuation extends ContinuationImpl {
    int flags;
    Object owner;
    int label;
    Object result;
    final UnansweredQuestionsViewModel viewModel;

    public UnansweredContinuation(UnansweredQuestionsViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; the lower bits of label are kept, so the re-entered call sees
        // both the marker and the previous value.
        this.label |= 0x80000000;
        return viewModel.loadFirstQuestions(this);
    }
}
