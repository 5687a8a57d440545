/*
 * Holds the suspended state of ChildcareFeedViewModel.loadAllData, keeping only a step label and
 * the last result with no saved locals, and re-enters that method when resumed.
 */
package com.mivalin.meldevel.feature.question.feed.childcare;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of {@link ChildcareFeedViewModel#loadAllData}.
 */
public final class ChildcareSyncContinuation extends ContinuationImpl {
    final ChildcareFeedViewModel viewModel;
    int label;
    Object result;

    public ChildcareSyncContinuation(ChildcareFeedViewModel viewModel,
                                     ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags a resumption to loadAllData; the step number below it is left as it
        // was.
        this.label |= Integer.MIN_VALUE;
        return viewModel.loadAllData(this);
    }
}
