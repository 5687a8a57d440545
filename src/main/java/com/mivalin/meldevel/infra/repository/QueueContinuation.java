/*
 * Saves the suspended state of UserRepositoryImpl.getFirstQuestionGuidePromotion and re-enters
 * that method on resume; one int and three Object slots are package-visible and not written here.
 */
package com.mivalin.meldevel.infra.repository;

final public class QueueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int intArg0;
    Object objArg0;
    Object objArg1;
    Object objArg2;
    int state;
    final UserRepositoryImpl userRepositoryImpl;
    Object result;

    public QueueContinuation(UserRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.userRepositoryImpl = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs the sign bit into state, so 1 becomes -2147483647, then hands this same object back
        // into getFirstQuestionGuidePromotion.
        this.state |= Integer.MIN_VALUE;
        return this.userRepositoryImpl.getFirstQuestionGuidePromotion(this);
    }
}
