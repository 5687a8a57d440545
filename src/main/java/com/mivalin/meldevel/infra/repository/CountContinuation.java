/*
 * Saves the suspended state of AnswerRepository.fetchBestAnswer and re-enters that method on
 * resume; intArg0 is package-visible and never written here.
 */
package com.mivalin.meldevel.infra.repository;

final public class CountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int intArg0;
    int state;
    final AnswerRepository answerRepository;
    Object result;

    public CountContinuation(AnswerRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.answerRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes a literal 0 with this object, so only these fields carry the call's
        // data; state has its sign bit set.
        return this.answerRepository.fetchBestAnswer(0, this);
    }
}
