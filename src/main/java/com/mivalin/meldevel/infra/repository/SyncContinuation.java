/*
 * Saves the suspended state of InstallReferrerRepository.getInstallReferrer and calls that method
 * again, passing itself as the continuation, when the coroutine resumes.
 */
package com.mivalin.meldevel.infra.repository;

final public class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int state;
    final InstallReferrerRepository installReferrerRepository;
    Object result;

    public SyncContinuation(InstallReferrerRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.installReferrerRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, so a state of 1 becomes -2147483647, before this object with its
        // stored result re-enters getInstallReferrer.
        this.state |= Integer.MIN_VALUE;
        return this.installReferrerRepository.getInstallReferrer(this);
    }
}
