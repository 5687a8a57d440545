/*
 * Saves the suspended state of BannerRepository.fetchBanners and re-enters that method on resume;
 * objArg0 is package-visible and never set here.
 */
package com.mivalin.meldevel.infra.repository;

final public class StatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object objArg0;
    int state;
    final BannerRepository bannerRepository;
    Object result;

    public StatusContinuation(BannerRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.bannerRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes a literal null argument, so only this object carries data; state already
        // has its sign bit set.
        return this.bannerRepository.fetchBanners(null, this);
    }
}
