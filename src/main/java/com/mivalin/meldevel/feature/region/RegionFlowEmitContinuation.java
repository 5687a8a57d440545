/*
 * Holds the suspended state of UserRegionCollector.emit between resumptions. invokeSuspend saves
 * the resumed result and sets the sign bit of label, which is the flag Kotlin suspend functions
 * check to reuse a passed continuation. It then re-enters emit with a null value and this
 * continuation.
 */
package com.mivalin.meldevel.feature.region;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegionFlowEmitContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final UserRegionCollector this$0;

    public RegionFlowEmitContinuation(UserRegionCollector userRegionCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = userRegionCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
