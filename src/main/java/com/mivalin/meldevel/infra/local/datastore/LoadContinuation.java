package com.mivalin.meldevel.infra.local.datastore;

import coroutine.ContinuationImpl2;

// Coroutine state of LocalDataStore.readDataOrDefault.
public final class LoadContinuation extends ContinuationImpl2 {
    int I$0;
    Object L$0;
    int label;
    Object result;
    final LocalDataStore owner;

    public LoadContinuation(LocalDataStore imagenRepositoryImpl, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = imagenRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells readDataOrDefault this is a resumption, so it continues from label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readDataOrDefault(this);
    }
}
