/*
 * Holds the suspended state of ChildcareFeedViewModel.loadProducts, one int and one reference, and
 * calls that method again with itself when the awaited work resumes it.
 */
package com.mivalin.meldevel.feature.question.feed.childcare;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link ChildcareFeedViewModel#loadProducts}.
 */
public final class ChildcareFetchContinuation extends ContinuationImpl {
    final ChildcareFeedViewModel viewModel;
    int label;
    Object result;
    Object savedRef0;
    int savedInt;

    public ChildcareFetchContinuation(ChildcareFeedViewModel viewModel,
                                      ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // With the sign bit set, loadProducts reuses this object instead of starting fresh, and
        // reads its step from the lower bits.
        this.label |= Integer.MIN_VALUE;
        return viewModel.loadProducts(this);
    }
}
