package com.mivalin.meldevel.infra.repository;

final public class SyncContinuation extends ql.c {
    int state;
    final InstallReferrerRepository installReferrerRepository;
    Object result;

    public SyncContinuation(InstallReferrerRepository repository, ql.c completion) {
        super(completion);
        this.installReferrerRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value is stored before re-entering getInstallReferrer, so this object already
        // carries it when passed in.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.installReferrerRepository.getInstallReferrer(this);
    }
}
