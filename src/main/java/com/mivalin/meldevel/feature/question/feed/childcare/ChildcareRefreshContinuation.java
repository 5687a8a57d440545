package com.mivalin.meldevel.feature.question.feed.childcare;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link ChildcareFeedViewModel#loadVeltaZo}.
 */
public final class ChildcareRefreshContinuation extends ContinuationImpl {
    final ChildcareFeedViewModel viewModel;
    int label;
    Object result;
    Object savedRef0;
    int savedInt;

    public ChildcareRefreshContinuation(ChildcareFeedViewModel viewModel,
                                        ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR sets only the sign bit, so the resume step in label survives the call back into
        // loadVeltaZo.
        this.label |= Integer.MIN_VALUE;
        return viewModel.loadVeltaZo(this);
    }
}
