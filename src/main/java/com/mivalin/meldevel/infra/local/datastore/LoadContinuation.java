/*
 * Carries the saved state of a suspended LocalDataStore read: a saved reference, a saved int, the
 * state label and the resumed result. It resumes the read by calling readData with itself.
 */
package com.mivalin.meldevel.infra.local.datastore;


// Coroutine state of LocalDataStore.readDataOrDefault.
public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    int label;
    Object result;
    final LocalDataStore owner;

    public LoadContinuation(LocalDataStore imagenRepositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = imagenRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, while the lower bits keep
        // the suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readData(this);
    }
}
