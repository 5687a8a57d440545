/*
 * Saves the suspended state of InFeedAdRepository.refreshTypeOneAds and re-enters that method on
 * resume; two int and three Object slots are package-visible and never written in this class.
 */
package com.mivalin.meldevel.infra.repository;

final public class PagedFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int intArg0;
    int intArg1;
    Object objArg0;
    Object objArg1;
    Object objArg2;
    int state;
    final InFeedAdRepository inFeedAdRepository;
    Object result;

    public PagedFetchContinuation(InFeedAdRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.inFeedAdRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs the sign bit into state, so 2 becomes -2147483646, then passes this object with its
        // stored result back into refreshTypeOneAds.
        this.state |= Integer.MIN_VALUE;
        return this.inFeedAdRepository.refreshTypeOneAds(this);
    }
}
