/*
 * Suspended state for SearchQueryRepositoryImpl.loadSuggestions: each resume stores the delivered
 * value and re-enters the method with this continuation.
 */
package com.mivalin.meldevel.infra.repository;

public final class LoadSuggestionsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final SearchQueryRepositoryImpl owner;
    public LoadSuggestionsContinuation(SearchQueryRepositoryImpl serializerLazyFactory, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = serializerLazyFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so label 1 becomes 0x80000001.
        this.label = label | Integer.MIN_VALUE;
        return owner.loadSuggestions(null, this);
    }
}
