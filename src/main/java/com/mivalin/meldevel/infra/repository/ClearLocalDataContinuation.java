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
        this.label = label | Integer.MIN_VALUE;
        // clearLocalData is static, so the owning repository is passed explicitly alongside this
        // continuation on resume.
        return UserRepositoryImpl.clearLocalData(owner, this);
    }
}
