/*
 * Saved state of a suspended replaceThreadPairs call, kept between its suspension and its
 * resumption.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplaceThreadPairsContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final BelroTraDao this$0;

    public ReplaceThreadPairsContinuation(BelroTraDao belroTraDao, Continuation continuation) {
        super(continuation);
        this.this$0 = belroTraDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption. DefaultImpls.replaceThreadPairs then
        // reuses this object and restores its locals from the L$ and I$0 fields instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return BelroTraDao.DefaultImpls.replaceThreadPairs(this.this$0, 0, null, null, this);
    }
}
