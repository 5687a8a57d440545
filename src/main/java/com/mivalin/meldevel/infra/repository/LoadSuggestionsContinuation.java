package com.mivalin.meldevel.infra.repository;

public final class LoadSuggestionsContinuation extends ql.c {
    Object L$0;
    int label;
    Object result;
    final SerializerLazyFactory owner;
    public LoadSuggestionsContinuation(SerializerLazyFactory serializerLazyFactory, ql.c continuation) {
        super(continuation);
        owner = serializerLazyFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Top bit of label is set before re-entry; the low bits still hold the step to continue.
        this.label = label | Integer.MIN_VALUE;
        return owner.loadSuggestions(null, this);
    }
}
