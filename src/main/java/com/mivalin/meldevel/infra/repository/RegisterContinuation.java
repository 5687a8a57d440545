/*
 * Carries UserRepositoryImpl.register across suspensions in one int slot and four object slots,
 * and calls register again with this object when resumed.
 */
package com.mivalin.meldevel.infra.repository;

public final class RegisterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final UserRepositoryImpl owner;
    public RegisterContinuation(UserRepositoryImpl repositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = repositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The step survives the OR, so 1 becomes 0x80000001.
        this.label = label | Integer.MIN_VALUE;
        return owner.register(null, null, this);
    }
}
