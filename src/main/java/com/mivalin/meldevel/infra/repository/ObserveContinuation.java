/*
 * Saves the suspended state of DraftQuestionRepository.fetchDraftQuestion and calls that method
 * again, passing itself as the continuation, when the coroutine resumes.
 */
package com.mivalin.meldevel.infra.repository;

final public class ObserveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int state;
    final DraftQuestionRepository draftQuestionRepository;
    Object result;

    public ObserveContinuation(DraftQuestionRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.draftQuestionRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit turns state negative, 0 becoming -2147483648, just before this object, with
        // its stored result, re-enters fetchDraftQuestion.
        this.state |= Integer.MIN_VALUE;
        return this.draftQuestionRepository.fetchDraftQuestion(this);
    }
}
