/*
 * Holds the suspended state of MainViewModel.refreshCircle, with I$0 and L$0 as extra int and
 * object slots. Resuming stores the result, sets label's sign bit and re-enters refreshCircle with
 * itself.
 */
package com.mivalin.meldevel.feature.main;

public final class RefreshCircleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final MainViewModel this$0;
    int I$0;
    Object L$0;
    int label;
    Object result;

    public RefreshCircleContinuation(MainViewModel this$0, kotlin.coroutines.jvm.internal.ContinuationImpl delegate) {
        super(delegate);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= 0x80000000;
        return this$0.refreshCircle(this);
    }
}
