/*
 * Saves the suspended state of DailyQuestionRepository.fetchTopQuestion and calls that method
 * again, passing itself as the continuation, when the coroutine resumes.
 */
package com.mivalin.meldevel.infra.repository;

final public class DeleteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int state;
    final DailyQuestionRepository dailyQuestionRepository;
    Object result;

    public DeleteContinuation(DailyQuestionRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.dailyQuestionRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so that state reads negative, for example 1 becomes -2147483647,
        // before this object goes back to fetchTopQuestion.
        this.state |= Integer.MIN_VALUE;
        return this.dailyQuestionRepository.fetchTopQuestion(this);
    }
}
