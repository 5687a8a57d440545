/*
 * Carries ValidFilterCollector.emit across suspensions. L$0 to L$3 and I$0 keep its locals, label
 * marks the resume point, and invokeSuspend re-enters emit with this object.
 */
package com.mivalin.meldevel.feature.question.feed.region;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ValidFilterCollector.emit.
public final class RegionEmitContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final ValidFilterCollector this$0;

    public RegionEmitContinuation(ValidFilterCollector collector, Continuation continuation) {
        super(continuation);
        this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null value goes unused on resumption, since emit restores its state from these
        // fields.
        return this$0.emit(null, this);
    }
}
