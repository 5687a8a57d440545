/*
 * Saves the suspended state of UserRepositoryImpl.getCurrentUserState and re-enters that method on
 * resume; objArg0 is package-visible and never set in this class.
 */
package com.mivalin.meldevel.infra.repository;

final public class TokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object objArg0;
    int state;
    final UserRepositoryImpl userRepositoryImpl;
    Object result;

    public TokenContinuation(UserRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.userRepositoryImpl = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of state, making it negative, then passes
        // this same object back into getCurrentUserState.
        this.state |= Integer.MIN_VALUE;
        return this.userRepositoryImpl.getCurrentUserState(this);
    }
}
