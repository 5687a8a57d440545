package com.mivalin.meldevel.infra.repository;

final public class TokenContinuation extends ql.c {
    Object objArg0;
    int state;
    final UserRepositoryImpl userRepositoryImpl;
    Object result;

    public TokenContinuation(UserRepositoryImpl repository, ql.c completion) {
        super(completion);
        this.userRepositoryImpl = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes: state 3 becomes -2147483645, leaving the low 31 bits for the
        // step number.
        this.state |= Integer.MIN_VALUE;
        return this.userRepositoryImpl.getCurrentUserState(this);
    }
}
