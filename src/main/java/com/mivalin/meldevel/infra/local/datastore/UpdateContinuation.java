package com.mivalin.meldevel.infra.local.datastore;

import continuation.Continuation2;

// Coroutine state of LocalDataStore.updateDataSafely.
public final class UpdateContinuation extends coroutine.ContinuationImpl2 {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final LocalDataStore owner;

    public UpdateContinuation(LocalDataStore imagenRepositoryImpl, Continuation2 continuation) {
        super(continuation);
        this.owner = imagenRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so updateDataSafely picks up its saved state instead of
        // using the null argument below.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateDataSafely(null, this);
    }
}
