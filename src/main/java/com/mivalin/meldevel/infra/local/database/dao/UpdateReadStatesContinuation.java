/*
 * Saved state of a suspended updateReadStates call, kept between its suspension and its
 * resumption.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateReadStatesContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final BelroTraDao this$0;

    public UpdateReadStatesContinuation(BelroTraDao belroTraDao, Continuation continuation) {
        super(continuation);
        this.this$0 = belroTraDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption. DefaultImpls.updateReadStates then
        // reuses this object and restores its locals from the L$ fields.
        this.label |= Integer.MIN_VALUE;
        return BelroTraDao.DefaultImpls.updateReadStates(this.this$0, null, this);
    }
}
