/*
 * Saves the suspended state of BlockRepositoryImpl.addBlock and re-enters that method on resume;
 * objArg0 is package-visible and not set here.
 */
package com.mivalin.meldevel.infra.repository;

final public class LookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object objArg0;
    int state;
    final BlockRepositoryImpl blockRepository;
    Object result;

    public LookupContinuation(BlockRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.blockRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes a literal null with this object, whose state now has its sign bit set,
        // for example 1 becomes -2147483647.
        return this.blockRepository.addBlock(null, this);
    }
}
