/*
 * Saves the suspended state of QuameRaRepository.addAnswer and re-enters that method on resume;
 * one int and five Object slots are package-visible and not written here.
 */
package com.mivalin.meldevel.infra.repository;

final public class PagingSourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int intArg0;
    Object objArg0;
    Object objArg1;
    Object objArg2;
    Object objArg3;
    Object objArg4;
    int state;
    final QuameRaRepository quameRaRepository;
    Object result;

    public PagingSourceContinuation(QuameRaRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.quameRaRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes a literal 0 and five nulls, so every input travels only in this object;
        // state had its sign bit set just before.
        return this.quameRaRepository.addAnswer(0, null, null, null, null, null, this);
    }
}
