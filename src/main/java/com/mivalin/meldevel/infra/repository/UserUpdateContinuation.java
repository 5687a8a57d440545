/*
 * Saves the suspended state of UserRepositoryImpl.updateChildren and re-enters that method on
 * resume; three Object slots are package-visible and not written in this class.
 */
package com.mivalin.meldevel.infra.repository;

final public class UserUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object objArg0;
    Object objArg1;
    Object objArg2;
    int state;
    final UserRepositoryImpl userRepository;
    Object result;

    public UserUpdateContinuation(UserRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.userRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes a literal null with this object, whose state now has its sign bit set,
        // for example 2 becomes -2147483646.
        return this.userRepository.updateChildren(null, this);
    }
}
