/*
 * Saves the suspended state of UserRepositoryImpl.getFilteredQuestionIds and re-enters that method
 * on resume; intArg0 and boolArg are package-visible and not written here.
 */
package com.mivalin.meldevel.infra.repository;

final public class ToggleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int intArg0;
    boolean boolArg;
    int state;
    final UserRepositoryImpl userRepositoryImpl;
    Object result;

    public ToggleContinuation(UserRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.userRepositoryImpl = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes a literal 0 and false, so the real inputs travel only in this object;
        // state has its sign bit set.
        return this.userRepositoryImpl.getFilteredQuestionIds(0, false, this);
    }
}
