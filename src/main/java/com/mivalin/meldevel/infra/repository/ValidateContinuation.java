/*
 * Saves the suspended state of CircleRepository2.updateNotificationSetting and re-enters that
 * method on resume; two Object slots and a boolean are package-visible and never set here.
 */
package com.mivalin.meldevel.infra.repository;

final public class ValidateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object objArg0;
    Object objArg1;
    boolean boolArg;
    int state;
    final CircleRepository2 circleRepository;
    Object result;

    public ValidateContinuation(CircleRepository2 repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.circleRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes a literal null and false, so the real inputs travel only in this object;
        // state already has its sign bit set.
        return this.circleRepository.updateNotificationSetting(null, false, this);
    }
}
