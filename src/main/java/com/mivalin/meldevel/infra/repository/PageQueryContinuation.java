/*
 * Saves the suspended state of AnswerRepository.fetchAnswerList and re-enters that method on
 * resume; one int and two Object slots are package-visible and not set here.
 */
package com.mivalin.meldevel.infra.repository;

final public class PageQueryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int intArg0;
    Object objArg0;
    Object objArg1;
    int state;
    final AnswerRepository answerRepository;
    Object result;

    public PageQueryContinuation(AnswerRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.answerRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes a literal 0 and a null, so only this object carries data; state already
        // has its sign bit set.
        return this.answerRepository.fetchAnswerList(0, null, this);
    }
}
