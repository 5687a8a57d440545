/*
 * Resume holder for WatchTimeCollector.emit: invokeSuspend stores the incoming result, sets the
 * top bit of label (0x80000000), and calls emit again with a null value and this object as the
 * continuation.
 */
package com.mivalin.meldevel.feature.video.compose;

// Suspended state of VideoProgressCollector.emit.
public final class WatchTimeCollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final WatchTimeCollector this$0;

    public WatchTimeCollectorContinuation(WatchTimeCollector collector, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
