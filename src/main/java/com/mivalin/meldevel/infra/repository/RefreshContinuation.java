package com.mivalin.meldevel.infra.repository;

final public class RefreshContinuation extends ql.c {
    int state;
    final UserRepositoryImpl userRepositoryImpl;
    Object result;

    public RefreshContinuation(UserRepositoryImpl repository, ql.c completion) {
        super(completion);
        this.userRepositoryImpl = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This stores the value the object was resumed with before passing the object itself to
        // fetchActivityCount.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.userRepositoryImpl.fetchActivityCount(this);
    }
}
