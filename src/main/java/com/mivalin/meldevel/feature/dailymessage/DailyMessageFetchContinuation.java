/*
 * Saved state of a suspended DailyMessageViewModel.loadLatestQuestions call, with one int and one
 * object slot for locals. On resume, invokeSuspend stores the delivered value and re-enters that
 * method with this continuation.
 */
package com.mivalin.meldevel.feature.dailymessage;

public final class DailyMessageFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    int label;
    Object result;
    final DailyMessageViewModel this$0;

    public DailyMessageFetchContinuation(DailyMessageViewModel dailyMessageViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dailyMessageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the step number stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadLatestQuestions(0, null, this);
    }
}
