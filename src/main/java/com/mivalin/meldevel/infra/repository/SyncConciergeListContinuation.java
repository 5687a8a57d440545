/*
 * Holds ConciergeRepository.syncConciergeList's suspended progress in one int slot and two object
 * slots, and calls that method again with this continuation on resume.
 */
package com.mivalin.meldevel.infra.repository;

public final class SyncConciergeListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final ConciergeRepository owner;
    public SyncConciergeListContinuation(ConciergeRepository conciergeRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super (continuation);
        owner = conciergeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 and keeps the step, so 1 becomes 0x80000001.
        this.label = label | Integer.MIN_VALUE;
        return owner.syncConciergeList(this);
    }
}
