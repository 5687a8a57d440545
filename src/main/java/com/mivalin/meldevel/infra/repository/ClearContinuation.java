/*
 * Saves the suspended state of GenreTopicRepository.fetchGenreTopics and calls that method again,
 * passing itself as the continuation, when the coroutine resumes.
 */
package com.mivalin.meldevel.infra.repository;

final public class ClearContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object objArg0;
    int state;
    final GenreTopicRepository genreTopicRepository;
    Object result;

    public ClearContinuation(GenreTopicRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.genreTopicRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The stored result is set before the sign bit, so both are in place when the method is
        // entered again with this object.
        this.state |= Integer.MIN_VALUE;
        return this.genreTopicRepository.fetchGenreTopics(this);
    }
}
