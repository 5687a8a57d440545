/*
 * Keeps BooleanFlowMapper.emit's suspended state and re-enters emit with itself on resume.
 */
package com.mivalin.meldevel.infra.repository;

public final class BooleanFlowMapperEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final BooleanFlowMapper owner;
    public BooleanFlowMapperEmitContinuation(BooleanFlowMapper flowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = flowMapper;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value where emit can read it on re-entry.
        this.result = obj;
        // Setting bit 31 leaves the step bits intact, so a label of 2 becomes 0x80000002.
        this.label = label | Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
