/*
 * Holds the suspended state of MainViewModel.loadUser. On resume it stores the result, sets the
 * sign bit of label and calls loadUser again with itself.
 */
package com.mivalin.meldevel.feature.main;

public final class LoadUserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final MainViewModel this$0;
    int label;
    Object result;

    public LoadUserContinuation(MainViewModel this$0, kotlin.coroutines.jvm.internal.ContinuationImpl delegate) {
        super(delegate);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= 0x80000000;
        return this$0.loadUser(this);
    }
}
