/*
 * Saves the suspended state of CircleRepository2.fetchRecommendedCircles and calls that method
 * again, with itself as the continuation, when the coroutine resumes.
 */
package com.mivalin.meldevel.infra.repository;

final public class CacheContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int state;
    final CircleRepository2 circleRepository;
    Object result;

    public CacheContinuation(CircleRepository2 repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.circleRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value is kept in result and the sign bit goes into state, so a state of 0
        // becomes -2147483648.
        this.state |= Integer.MIN_VALUE;
        return this.circleRepository.fetchRecommendedCircles(this);
    }
}
