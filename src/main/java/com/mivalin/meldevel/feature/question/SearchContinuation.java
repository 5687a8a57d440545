/*
 * Keeps the suspended state of QuestionViewModel3.checkFirstQuestionGuide. On resumption it stores
 * the result and calls that method again, passing only itself.
 */
package com.mivalin.meldevel.feature.question;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    int label;
    Object result;
    final QuestionViewModel3 viewModel;

    public SearchContinuation(QuestionViewModel3 questionViewModel3, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = questionViewModel3;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entered call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.checkFirstQuestionGuide(this);
    }
}
