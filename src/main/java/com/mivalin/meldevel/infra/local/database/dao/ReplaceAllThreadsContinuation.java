/*
 * Saved state of a suspended replaceAllThreads call, kept between its suspension and its
 * resumption.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplaceAllThreadsContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final BelroTraDao this$0;

    public ReplaceAllThreadsContinuation(BelroTraDao belroTraDao, Continuation continuation) {
        super(continuation);
        this.this$0 = belroTraDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption. DefaultImpls.replaceAllThreads then
        // reuses this object and restores its locals from the L$ fields instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return BelroTraDao.DefaultImpls.replaceAllThreads(this.this$0, null, null, this);
    }
}
