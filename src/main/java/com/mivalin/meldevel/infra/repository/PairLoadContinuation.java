/*
 * Saves the suspended state of VideoRepositoryImpl.getDailyMessages and re-enters that method on
 * resume; four Object slots are package-visible and never set in this class.
 */
package com.mivalin.meldevel.infra.repository;

final public class PairLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object objArg0;
    Object objArg1;
    Object objArg2;
    Object objArg3;
    int state;
    final VideoRepositoryImpl videoRepository;
    Object result;

    public PairLoadContinuation(VideoRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.videoRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes two literal nulls with this object, so only its fields carry data; state
        // has turned negative after the OR.
        return this.videoRepository.getDailyMessages(null, null, this);
    }
}
