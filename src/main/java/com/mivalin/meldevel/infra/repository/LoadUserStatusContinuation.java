package com.mivalin.meldevel.infra.repository;

/**
 * Suspended state for loadUserStatus; each resume stores the delivered value in result before
 * re-entering.
 */
public final class LoadUserStatusContinuation extends ql.c {
    Object L$0;
    int label;
    Object result;
    final UserStatusRepository owner;
    public LoadUserStatusContinuation(UserStatusRepository userStatusRepository, ql.c continuation) {
        super(continuation);
        owner = userStatusRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | Integer.MIN_VALUE;
        return owner.loadUserStatus(this);
    }
}
