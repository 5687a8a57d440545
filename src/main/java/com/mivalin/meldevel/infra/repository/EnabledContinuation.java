/*
 * Saves the suspended state of VideoRepositoryImpl.getPickups and re-enters that method on resume;
 * boolArg is package-visible and never written in this class.
 */
package com.mivalin.meldevel.infra.repository;

final public class EnabledContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    boolean boolArg;
    int state;
    final VideoRepositoryImpl videoRepository;
    Object result;

    public EnabledContinuation(VideoRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.videoRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of state, then passes this same object
        // back into getPickups.
        this.state |= Integer.MIN_VALUE;
        return this.videoRepository.getPickups(this);
    }
}
