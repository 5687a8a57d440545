/*
 * Suspended-call state for UserRepositoryImpl.clearLocalData, with no saved locals, only the step
 * label and the last resumed value.
 */
package com.mivalin.meldevel.infra.repository;

public final class ClearLocalDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final UserRepositoryImpl owner;
    public ClearLocalDataContinuation(UserRepositoryImpl repositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = repositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE marks a resume without losing the step, so label 1 becomes
        // 0x80000001.
        this.label = label | Integer.MIN_VALUE;
        // Resumes clearLocalData on the owning repository with this
        // continuation.
        return owner.clearLocalData(this);
    }
}
