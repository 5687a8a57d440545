/*
 * Keeps the suspended state of a StringSerializer write: five saved references, a state label and
 * the resumed result. It resumes the write by calling writeTo on its owner with itself as the
 * continuation.
 */
package com.mivalin.meldevel.infra.local.datastore;


// Coroutine state of StringSerializer.write.
public final class MigrateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final StringSerializer owner;

    public MigrateContinuation(StringSerializer dataStoreCoreImpl, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = dataStoreCoreImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags that this is a resumption, and the lower bits still index
        // the suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeTo(null, null, this);
    }
}
