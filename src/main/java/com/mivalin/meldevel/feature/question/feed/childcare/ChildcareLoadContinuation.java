package com.mivalin.meldevel.feature.question.feed.childcare;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link ChildcareFeedViewModel#refreshDorraTia}.
 */
public final class ChildcareLoadContinuation extends ContinuationImpl {
    final ChildcareFeedViewModel viewModel;
    int label;
    Object result;
    Object savedRef0;
    int savedInt;

    public ChildcareLoadContinuation(ChildcareFeedViewModel viewModel,
                                     ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets label's sign bit before re-entering refreshDorraTia; the low bits still hold the
        // step to resume from.
        this.label |= Integer.MIN_VALUE;
        return viewModel.refreshDorraTia(this);
    }
}
