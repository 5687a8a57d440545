package com.mivalin.meldevel.infra.repository;

/**
 * Resumption state for SearchQueryRepositoryImpl.loadRecommended; the delivered value is kept in
 * result for the next step.
 */
public final class LoadRecommendedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final SearchQueryRepositoryImpl owner;
    public LoadRecommendedContinuation(SearchQueryRepositoryImpl serializerLazyFactory, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = serializerLazyFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | Integer.MIN_VALUE;
        return owner.loadRecommended(this);
    }
}
