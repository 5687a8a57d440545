package com.mivalin.meldevel.infra.repository;

final public class FlowGetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int intArg0;
    Object objArg0;
    Object objArg1;
    int state;
    final PointRewardRepositoryImpl pointRewardRepository;
    Object result;

    public FlowGetContinuation(PointRewardRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.pointRewardRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This re-enters updateLatestCheckInGuideDisplayedDate with a literal null and this object; the saved result and
        // flagged state ride along.
        this.state |= Integer.MIN_VALUE;
        return this.pointRewardRepository.updateLatestCheckInGuideDisplayedDate(null, this);
    }
}
