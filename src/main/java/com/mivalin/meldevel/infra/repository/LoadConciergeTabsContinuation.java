/*
 * Paused state of ConciergeRepository.loadConciergeTabs, carrying no saved locals, just the step
 * label and the resumed value.
 */
package com.mivalin.meldevel.infra.repository;

public final class LoadConciergeTabsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final ConciergeRepository owner;
    public LoadConciergeTabsContinuation(ConciergeRepository conciergeRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super (continuation);
        owner = conciergeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 and keeps the step, so 1 reads 0x80000001.
        this.label = label | Integer.MIN_VALUE;
        return owner.loadConciergeTabs(this);
    }
}
