/*
 * Keeps QuestionRepositoryImpl.getCategoryFeed's state while it is suspended, in three object
 * slots plus the step label, and re-enters it on resume.
 */
package com.mivalin.meldevel.infra.repository;

public final class GetCategoryFeedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final QuestionRepositoryImpl owner;
    public GetCategoryFeedContinuation(QuestionRepositoryImpl questionRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = questionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 without touching the step, so 1 becomes 0x80000001.
        this.label = label | Integer.MIN_VALUE;
        return owner.getCategoryFeed(null, 0, this);
    }
}
