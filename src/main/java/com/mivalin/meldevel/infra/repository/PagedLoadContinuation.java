/*
 * Saves the suspended state of InFeedAdRepository.refreshTypeTwoAds and re-enters that method on
 * resume; it has the same slot layout of two ints and three Objects as PagedFetchContinuation.
 */
package com.mivalin.meldevel.infra.repository;

final public class PagedLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int intArg0;
    int intArg1;
    Object objArg0;
    Object objArg1;
    Object objArg2;
    int state;
    final InFeedAdRepository inFeedAdRepository;
    Object result;

    public PagedLoadContinuation(InFeedAdRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.inFeedAdRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of state, making it negative, before this
        // same object goes back to refreshTypeTwoAds.
        this.state |= Integer.MIN_VALUE;
        return this.inFeedAdRepository.refreshTypeTwoAds(this);
    }
}
