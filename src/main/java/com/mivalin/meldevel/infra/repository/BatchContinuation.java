/*
 * Saves the suspended state of ReviewCommentRepository.postReviewComment and re-enters that method
 * when resumed; the int and Object slots are package-visible and set nowhere in this class.
 */
package com.mivalin.meldevel.infra.repository;

final public class BatchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int intArg0;
    Object objArg0;
    Object objArg1;
    int state;
    final ReviewCommentRepository reviewCommentRepository;
    Object result;

    public BatchContinuation(ReviewCommentRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.reviewCommentRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs the sign bit into state, so a state of 1 becomes -2147483647; the re-entry call then
        // carries only literal 0 and nulls.
        this.state |= Integer.MIN_VALUE;
        return this.reviewCommentRepository.postReviewComment(0, null, null, this);
    }
}
