/*
 * Holds the suspended state of MainViewModel.tickAndResetFlags. Resuming stores the incoming
 * result, sets the sign bit of label and calls tickAndResetFlags again with itself.
 */
package com.mivalin.meldevel.feature.main;

public final class TickAndResetFlagsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final MainViewModel this$0;
    int label;
    Object result;

    public TickAndResetFlagsContinuation(MainViewModel this$0, kotlin.coroutines.jvm.internal.ContinuationImpl delegate) {
        super(delegate);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= 0x80000000;
        return this$0.tickAndResetFlags(this);
    }
}
