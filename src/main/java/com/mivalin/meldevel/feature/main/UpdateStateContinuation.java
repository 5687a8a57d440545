/*
 * Holds the suspended state of MainViewModel.updateState, with I$0, L$0 and L$1 as extra slots.
 * Resuming stores the result, sets label's sign bit and re-enters updateState with itself.
 */
package com.mivalin.meldevel.feature.main;

public final class UpdateStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    final MainViewModel this$0;
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public UpdateStateContinuation(MainViewModel this$0, kotlin.coroutines.jvm.internal.ContinuationImpl delegate) {
        super(delegate);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= 0x80000000;
        return this$0.updateState(this);
    }
}
