/*
 * Saves the suspended state of PointRewardRepositoryImpl.updateLatestCheckInDate and re-enters
 * that method on resume; one int and two Object slots are package-visible here.
 */
package com.mivalin.meldevel.infra.repository;

final public class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int intArg0;
    Object objArg0;
    Object objArg1;
    int state;
    final PointRewardRepositoryImpl pointRewardRepository;
    Object result;

    public FlowEmitContinuation(PointRewardRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.pointRewardRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes a literal null date with this object, so only the stored result and
        // fields carry data; state's sign bit was set first.
        return this.pointRewardRepository.updateLatestCheckInDate(null, this);
    }
}
