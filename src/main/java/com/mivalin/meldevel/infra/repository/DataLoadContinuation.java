/*
 * Saves the suspended state of CityRepository.searchCitiesByZipCode and re-enters that method on
 * resume; objArg0 is package-visible and not set here.
 */
package com.mivalin.meldevel.infra.repository;

final public class DataLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object objArg0;
    int state;
    final CityRepository cityRepository;
    Object result;

    public DataLoadContinuation(CityRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.cityRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes a literal null zip argument, so only this object carries data back;
        // state was made negative just before the call.
        return this.cityRepository.searchCitiesByZipCode(null, this);
    }
}
