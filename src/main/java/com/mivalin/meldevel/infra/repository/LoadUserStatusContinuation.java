/*
 * Keeps UserStatusRepository.loadUserStatus's paused progress and hands itself back to that method
 * on each resume.
 */
package com.mivalin.meldevel.infra.repository;

public final class LoadUserStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final UserStatusRepository owner;
    public LoadUserStatusContinuation(UserStatusRepository userStatusRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = userStatusRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Step bits are kept, so label 1 reads 0x80000001 afterwards.
        this.label = label | Integer.MIN_VALUE;
        return owner.loadUserStatus(this);
    }
}
