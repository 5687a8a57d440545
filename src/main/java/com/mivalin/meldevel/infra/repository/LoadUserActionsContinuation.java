/*
 * Resume state for ConciergeRepository.loadUserActions, with no saved locals beyond the step label
 * and the last resumed value.
 */
package com.mivalin.meldevel.infra.repository;

public final class LoadUserActionsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final ConciergeRepository owner;
    public LoadUserActionsContinuation(ConciergeRepository conciergeRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super (continuation);
        owner = conciergeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is ORed in so the step survives, so 2 becomes 0x80000002.
        this.label = label | Integer.MIN_VALUE;
        return owner.loadUserActions(this);
    }
}
