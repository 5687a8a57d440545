/*
 * Keeps the suspended state of QuestionViewModel3.fetchSharedMotherInfo. On resumption it stores
 * the result and calls that method again, passing itself as the continuation.
 */
package com.mivalin.meldevel.feature.question;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final QuestionViewModel3 viewModel;

    public FetchContinuation(QuestionViewModel3 viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchSharedMotherInfo(null, this);
    }
}
