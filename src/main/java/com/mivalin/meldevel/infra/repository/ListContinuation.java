/*
 * Saves the suspended state of InstallReferrerRepository.saveInstallReferrer and re-enters that
 * method on resume; one int and two Object slots are package-visible and not written here.
 */
package com.mivalin.meldevel.infra.repository;

final public class ListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int intArg0;
    Object objArg0;
    Object objArg1;
    int state;
    final InstallReferrerRepository installReferrerRepository;
    Object result;

    public ListContinuation(InstallReferrerRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.installReferrerRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes a literal null referrer, so the inputs travel only in this object; state
        // has its sign bit set just before.
        return this.installReferrerRepository.saveInstallReferrer(null, this);
    }
}
