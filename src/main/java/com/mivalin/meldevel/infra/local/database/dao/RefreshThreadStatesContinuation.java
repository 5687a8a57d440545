/*
 * Saved state of a suspended refreshThreadStates call, kept between its suspension and its
 * resumption.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshThreadStatesContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final BelroTraDao this$0;

    public RefreshThreadStatesContinuation(BelroTraDao belroTraDao, Continuation continuation) {
        super(continuation);
        this.this$0 = belroTraDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption. DefaultImpls.refreshThreadStates then
        // reuses this object and restores its locals from the L$ and I$0 fields instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return BelroTraDao.DefaultImpls.refreshThreadStates(this.this$0, 0, null, null, this);
    }
}
