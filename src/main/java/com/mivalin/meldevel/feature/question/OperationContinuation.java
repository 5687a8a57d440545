/*
 * Keeps the suspended state of QuestionViewModel2.loadRelatedQuestions. On resumption it stores
 * the result and calls that method again with 0 and itself.
 */
package com.mivalin.meldevel.feature.question;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OperationContinuation extends ContinuationImpl {
    int I$0;
    int label;
    Object result;
    final QuestionViewModel2 viewModel;

    public OperationContinuation(QuestionViewModel2 questionViewModel2, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = questionViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entered call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadRelatedQuestions(0, this);
    }
}
