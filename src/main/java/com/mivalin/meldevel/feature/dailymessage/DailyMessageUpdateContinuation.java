/*
 * Saved state of a suspended DailyMessageViewModel.loadChildResults call, with one int and two
 * object slots for locals. invokeSuspend stores the resumed value and re-enters loadChildResults
 * with this object.
 */
package com.mivalin.meldevel.feature.dailymessage;

public final class DailyMessageUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final DailyMessageViewModel this$0;

    public DailyMessageUpdateContinuation(DailyMessageViewModel dailyMessageViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dailyMessageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumption to the called method.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadChildResults(0, this);
    }
}
