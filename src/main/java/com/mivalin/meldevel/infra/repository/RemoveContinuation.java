/*
 * Saves the suspended state of VideoRepositoryImpl.getVideoList and re-enters that method on
 * resume; two Object slots are package-visible and never set here.
 */
package com.mivalin.meldevel.infra.repository;

final public class RemoveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object objArg0;
    Object objArg1;
    int state;
    final VideoRepositoryImpl videoRepository;
    Object result;

    public RemoveContinuation(VideoRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.videoRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes a literal null with this object, so the inputs travel only in its
        // fields; state has its sign bit set.
        return this.videoRepository.getVideoList(null, this);
    }
}
