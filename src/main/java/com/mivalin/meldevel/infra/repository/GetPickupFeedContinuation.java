/*
 * Suspended state for QuestionRepositoryImpl.getPickupFeed, which is re-entered with this same
 * continuation whenever it resumes.
 */
package com.mivalin.meldevel.infra.repository;

public final class GetPickupFeedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final QuestionRepositoryImpl owner;
    public GetPickupFeedContinuation(QuestionRepositoryImpl questionRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = questionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR flags a resume in bit 31 and keeps the step, so 2 becomes 0x80000002.
        this.label = label | Integer.MIN_VALUE;
        return owner.getPickupFeed(this);
    }
}
