/*
 * Saves the suspended state of QuestionRepositoryImpl.recordPromotionClosed and re-enters that
 * method on resume; one int and three Object slots are package-visible and not written in this
 * class.
 */
package com.mivalin.meldevel.infra.repository;

final public class UserPageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int intArg0;
    Object objArg0;
    Object objArg1;
    Object objArg2;
    int state;
    final QuestionRepositoryImpl questionRepository;
    Object result;

    public UserPageContinuation(QuestionRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.questionRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes a literal null with this object, so the inputs travel only in its
        // fields; state's sign bit was set first.
        return this.questionRepository.recordPromotionClosed(null, this);
    }
}
