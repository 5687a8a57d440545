package com.mivalin.meldevel.infra.repository;

public final class BooleanMappingEmitContinuation extends ql.c {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final BooleanMappingFlowCollector owner;
    public BooleanMappingEmitContinuation(BooleanMappingFlowCollector flowCollector, pl.d continuation) {
        super(continuation);
        owner = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | Integer.MIN_VALUE;
        // Resumes the collector's emit by passing this continuation back in, after recording the
        // result and flagging label.
        return owner.emit(null, this);
    }
}
