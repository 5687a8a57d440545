package com.mivalin.meldevel.feature.dailymessage;

/**
 * Saved state of a suspended DailyMessageViewModel.loadArticles call, with two int slots for
 * locals. invokeSuspend keeps the resumed value and re-enters loadArticles with this continuation.
 */
public final class DailyMessageRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    int I$1;
    int label;
    Object result;
    final DailyMessageViewModel this$0;

    public DailyMessageRefreshContinuation(DailyMessageViewModel dailyMessageViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dailyMessageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags resumption, apart from the step number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadArticles(0, 0, this);
    }
}
