/*
 * Saved state for SortedListCollector.emit, shaped like the one for UpstreamCollector.emit:
 * invokeSuspend stores the result, marks label with the sign bit and calls emit with null and this
 * continuation.
 */
package com.mivalin.meldevel.feature.question;

public final class SecondFlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object result;

    int label;

    Object arg0;

    int arg1;

    Object arg2;

    Object arg3;

    Object arg4;

    final SortedListCollector owner;

    public SecondFlowEmitContinuation(final SortedListCollector owner, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
