/*
 * Saves the suspended state of CircleRepository2.fetchJoinedCircles and re-enters that method on
 * resume; one int and two Object slots are package-visible and not written in this class.
 */
package com.mivalin.meldevel.infra.repository;

final public class ReloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int intArg0;
    Object objArg0;
    Object objArg1;
    int state;
    final CircleRepository2 circleRepository;
    Object result;

    public ReloadContinuation(CircleRepository2 repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.circleRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of state, making it negative, before this
        // same object goes back to fetchJoinedCircles.
        this.state |= Integer.MIN_VALUE;
        return this.circleRepository.fetchJoinedCircles(this);
    }
}
