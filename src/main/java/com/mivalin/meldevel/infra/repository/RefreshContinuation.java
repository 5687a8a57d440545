/*
 * Saves the suspended state of UserRepositoryImpl.fetchActivityCount and calls that method again,
 * passing itself as the continuation, when the coroutine resumes.
 */
package com.mivalin.meldevel.infra.repository;

final public class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int state;
    final UserRepositoryImpl userRepositoryImpl;
    Object result;

    public RefreshContinuation(UserRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.userRepositoryImpl = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so that state reads negative, 0 becoming -2147483648, then passes this
        // object back into fetchActivityCount.
        this.state |= Integer.MIN_VALUE;
        return this.userRepositoryImpl.fetchActivityCount(this);
    }
}
