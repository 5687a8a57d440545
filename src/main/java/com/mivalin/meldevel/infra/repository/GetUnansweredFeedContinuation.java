/*
 * Resume state for QuestionRepositoryImpl.getUnansweredFeed, keeping one object slot and one
 * boolean slot, and re-entering that method with itself.
 */
package com.mivalin.meldevel.infra.repository;

public final class GetUnansweredFeedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    boolean Z$0;
    int label;
    Object result;
    final QuestionRepositoryImpl owner;
    public GetUnansweredFeedContinuation(QuestionRepositoryImpl questionRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = questionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes 0x80000001, since only bit 31 is added.
        this.label = label | Integer.MIN_VALUE;
        return owner.getUnansweredFeed(0, false, this);
    }
}
