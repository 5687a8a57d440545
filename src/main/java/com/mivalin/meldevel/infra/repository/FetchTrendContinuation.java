/*
 * Resume state for ArticleRepositoryImpl.fetchTrend, where invokeSuspend records the delivered
 * value and calls fetchTrend again with itself.
 */
package com.mivalin.meldevel.infra.repository;

public final class FetchTrendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    int label;
    Object result;
    final ArticleRepositoryImpl owner;
    public FetchTrendContinuation(ArticleRepositoryImpl articleRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = articleRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so label 2 reads 0x80000002.
        this.label = label | Integer.MIN_VALUE;
        return owner.fetchTrend(0, this);
    }
}
