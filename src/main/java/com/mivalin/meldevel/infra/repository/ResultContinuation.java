/*
 * Saves the suspended state of ChildRepository.fetchChildren and calls that method again, passing
 * itself as the continuation, when the coroutine resumes.
 */
package com.mivalin.meldevel.infra.repository;

final public class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int state;
    final ChildRepository childRepository;
    Object result;

    public ResultContinuation(ChildRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.childRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs the sign bit into state, so 2 becomes -2147483646, then hands this object and its
        // stored result back to fetchChildren.
        this.state |= Integer.MIN_VALUE;
        return this.childRepository.fetchChildren(this);
    }
}
