/*
 * Saves the suspended state of CircleRepository2.joinCircle and re-enters that method on resume;
 * two Object slots are package-visible and not written in this class.
 */
package com.mivalin.meldevel.infra.repository;

final public class SaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object objArg0;
    Object objArg1;
    int state;
    final CircleRepository2 circleRepository;
    Object result;

    public SaveContinuation(CircleRepository2 repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.circleRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes a literal null with this object, whose state was made negative by the OR
        // just before.
        return this.circleRepository.joinCircle(null, this);
    }
}
