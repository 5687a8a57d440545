/*
 * Saves the suspended state of PointRewardRepositoryImpl.updateIsPointRewardComplete and re-enters
 * it on resume; the int, Object and boolean slots are package-visible and never written here.
 */
package com.mivalin.meldevel.infra.repository;

final public class CallStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int intArg0;
    Object objArg0;
    boolean boolArg;
    int state;
    final PointRewardRepositoryImpl pointRewardRepository;
    Object result;

    public CallStateContinuation(PointRewardRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.pointRewardRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Re-entry passes a literal false, so only the fields of this object carry data; the sign
        // bit set here makes state negative.
        this.state |= Integer.MIN_VALUE;
        return this.pointRewardRepository.updateIsPointRewardComplete(false, this);
    }
}
