/*
 * Paused state of DateTimeRepository.fetchDateTime, and invokeSuspend re-enters that method with
 * this object.
 */
package com.mivalin.meldevel.infra.repository;

public final class FetchDateTimeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final DateTimeRepository owner;
    public FetchDateTimeContinuation(DateTimeRepository dateTimeRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = dateTimeRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        // Kept so fetchDateTime can read what the resumed suspension produced.
        this.result = obj;
        // Marks a resume in bit 31, so label 1 becomes 0x80000001.
        this.label = label | Integer.MIN_VALUE;
        return owner.fetchDateTime(this);
    }
}
