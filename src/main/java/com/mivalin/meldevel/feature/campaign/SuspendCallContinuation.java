/*
 * Keeps the state of a suspended IxvaRexViewModel.call and calls it again on resumption.
 */
package com.mivalin.meldevel.feature.campaign;

/** Continuation state of the suspending {@code call} in {@link IxvaRexViewModel}. */
public final class SuspendCallContinuation extends ql.c {
    Object L$0;
    int label;
    Object result;
    final IxvaRexViewModel this$0;

    public SuspendCallContinuation(IxvaRexViewModel ixvaRexViewModel, ql.c continuation) {
        super(continuation);
        this.this$0 = ixvaRexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resumed call, so call continues from its saved
        // state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.call(null, this);
    }
}
