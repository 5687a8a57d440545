/*
 * Resume state for UserStatusRepository.saveUserFlag, with one int slot and two object slots,
 * re-entering that method with itself when resumed.
 */
package com.mivalin.meldevel.infra.repository;

public final class SaveUserFlagContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final UserStatusRepository owner;
    public SaveUserFlagContinuation(UserStatusRepository userStatusRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = userStatusRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Step bits survive the OR, so label 2 becomes 0x80000002.
        this.label = label | Integer.MIN_VALUE;
        return owner.saveUserFlag(null, this);
    }
}
