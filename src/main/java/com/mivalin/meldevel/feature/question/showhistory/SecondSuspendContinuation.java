/*
 * Keeps the suspended state of ShowHistoryViewModel.loadHistory. savedState holds a value that
 * must outlive the suspension, and invokeSuspend records the resumed result and calls loadHistory
 * again with this object so it can continue where it stopped.
 */
package com.mivalin.meldevel.feature.question.showhistory;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondSuspendContinuation extends ContinuationImpl {
    Object savedState;
    int label;
    Object result;
    final ShowHistoryViewModel viewModel;

    public SecondSuspendContinuation(ShowHistoryViewModel showHistoryViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = showHistoryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadHistory(this);
    }
}
