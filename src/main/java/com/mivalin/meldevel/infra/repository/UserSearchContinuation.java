/*
 * Saves the suspended state of CityRepository.fetchRegionStatus and re-enters that method on
 * resume; one int and two Object slots are package-visible and never set here.
 */
package com.mivalin.meldevel.infra.repository;

final public class UserSearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int intArg0;
    Object objArg0;
    Object objArg1;
    int state;
    final CityRepository cityRepository;
    Object result;

    public UserSearchContinuation(CityRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.cityRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes a literal null argument, so only this object carries data back; state is
        // negative after the OR.
        return this.cityRepository.fetchRegionStatus(null, this);
    }
}
