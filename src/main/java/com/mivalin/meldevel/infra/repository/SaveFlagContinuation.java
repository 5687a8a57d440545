/*
 * Paused progress of ConciergeRepository.saveFlag, holding an int slot, an object slot and a
 * boolean slot, and on resume it re-enters saveFlag with itself.
 */
package com.mivalin.meldevel.infra.repository;

public final class SaveFlagContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    boolean Z$0;
    int label;
    Object result;
    final ConciergeRepository owner;
    public SaveFlagContinuation(ConciergeRepository conciergeRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super (continuation);
        owner = conciergeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is added on top of the step, so 2 becomes 0x80000002.
        this.label = label | Integer.MIN_VALUE;
        return owner.saveFlag(false, this);
    }
}
