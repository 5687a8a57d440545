/*
 * Saves UserRepositoryImpl.createTransferToken's progress between suspensions and calls that
 * method back with itself when resumed.
 */
package com.mivalin.meldevel.infra.repository;

public final class CreateTransferTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final UserRepositoryImpl owner;
    public CreateTransferTokenContinuation(UserRepositoryImpl userRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = userRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 while keeping the low bits, so a step of 2 reads 0x80000002 afterwards.
        this.label = label | Integer.MIN_VALUE;
        return owner.createTransferToken(null, this);
    }
}
