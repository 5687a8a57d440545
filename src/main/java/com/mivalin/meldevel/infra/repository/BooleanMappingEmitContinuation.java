/*
 * Carries the paused state of BooleanMappingFlowCollector.emit, and each resume hands this same
 * object back to emit.
 */
package com.mivalin.meldevel.infra.repository;

public final class BooleanMappingEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final BooleanMappingFlowCollector owner;
    public BooleanMappingEmitContinuation(BooleanMappingFlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes here, so the step number below it survives: label 1 turns into
        // 0x80000001.
        this.label = label | Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
