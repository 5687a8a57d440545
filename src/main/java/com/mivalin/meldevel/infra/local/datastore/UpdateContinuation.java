/*
 * Holds the suspended state of LocalDataStore.updateDataSafely: two saved references, a saved int,
 * the state label and the resumed result. It resumes by calling that method with itself.
 */
package com.mivalin.meldevel.infra.local.datastore;


// Coroutine state of LocalDataStore.updateDataSafely.
public final class UpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final LocalDataStore owner;

    public UpdateContinuation(LocalDataStore imagenRepositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = imagenRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption, and the lower bits keep the suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateDataSafely(null, this);
    }
}
