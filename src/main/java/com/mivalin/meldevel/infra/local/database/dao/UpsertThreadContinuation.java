/*
 * Saved state of a suspended upsertThread call, kept between its suspension and its resumption.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpsertThreadContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final BelroTraDao this$0;

    public UpsertThreadContinuation(BelroTraDao belroTraDao, Continuation continuation) {
        super(continuation);
        this.this$0 = belroTraDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption. DefaultImpls.upsertThread then reuses
        // this object and restores its locals from the L$ fields.
        this.label |= Integer.MIN_VALUE;
        return BelroTraDao.DefaultImpls.upsertThread(this.this$0, null, this);
    }
}
