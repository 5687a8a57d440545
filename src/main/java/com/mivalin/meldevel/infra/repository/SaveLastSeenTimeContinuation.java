/*
 * Holds ArticleRepositoryImpl.saveLastSeenTime's suspended state in one int slot and three object
 * slots, and re-enters that method with this continuation on resume.
 */
package com.mivalin.meldevel.infra.repository;

public final class SaveLastSeenTimeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final ArticleRepositoryImpl owner;
    public SaveLastSeenTimeContinuation(ArticleRepositoryImpl articleRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = articleRepositoryImpl;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so label 1 turns into 0x80000001.
        this.label = label | Integer.MIN_VALUE;
        return owner.saveLastSeenTime(null, this);
    }
}
