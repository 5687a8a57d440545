/*
 * Saves the suspended state of VideoRepositoryImpl.isExistsNewArrival and re-enters that method on
 * resume; two Object slots are package-visible and not set here.
 */
package com.mivalin.meldevel.infra.repository;

final public class ExistsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object objArg0;
    Object objArg1;
    int state;
    final VideoRepositoryImpl videoRepository;
    Object result;

    public ExistsContinuation(VideoRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.videoRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes a literal null first argument, so the call's inputs travel only in this
        // object; state already has its sign bit set.
        return this.videoRepository.isExistsNewArrival(null, this);
    }
}
