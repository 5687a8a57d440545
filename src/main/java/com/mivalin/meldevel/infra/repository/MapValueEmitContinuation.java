/*
 * Suspended state of MapValueFlowCollector.emit, with one int slot and four object slots,
 * re-entering emit with itself on resume.
 */
package com.mivalin.meldevel.infra.repository;

public final class MapValueEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final MapValueFlowCollector owner;
    public MapValueEmitContinuation(MapValueFlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = flowCollector;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only bit 31, so label 2 becomes 0x80000002.
        this.label = label | Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
