/*
 * Saves the suspended state of VideoRepositoryImpl.getArticleVideos and re-enters that method on
 * resume; two Object slots and a boolean are package-visible and not set here.
 */
package com.mivalin.meldevel.infra.repository;

final public class FlagContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object objArg0;
    Object objArg1;
    boolean boolArg;
    int state;
    final VideoRepositoryImpl videoRepository;
    Object result;

    public FlagContinuation(VideoRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.videoRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes a literal false flag, so the real inputs travel only in this object;
        // state is negative after the OR.
        return this.videoRepository.getArticleVideos(false, this);
    }
}
