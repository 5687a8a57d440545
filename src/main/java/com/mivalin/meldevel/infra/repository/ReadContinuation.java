/*
 * Saves the suspended state of BlockRepositoryImpl.getBlockedUsers and calls that method again,
 * passing itself as the continuation, when the coroutine resumes.
 */
package com.mivalin.meldevel.infra.repository;

final public class ReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int state;
    final BlockRepositoryImpl blockRepository;
    Object result;

    public ReadContinuation(BlockRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.blockRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value is kept in result and state gets its sign bit set before this object
        // re-enters getBlockedUsers.
        this.state |= Integer.MIN_VALUE;
        return this.blockRepository.getBlockedUsers(this);
    }
}
