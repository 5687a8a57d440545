/*
 * Saved state of a suspended DailyMessageViewModel.fetchMessages call, with no saved locals.
 * invokeSuspend stores the resumed value and calls fetchMessages again with this object.
 */
package com.mivalin.meldevel.feature.dailymessage;

public final class DailyMessageLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final DailyMessageViewModel this$0;

    public DailyMessageLoadContinuation(DailyMessageViewModel dailyMessageViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dailyMessageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMessages(this);
    }
}
