package com.mivalin.meldevel.infra.repository;

final public class DataLoadContinuation extends ql.c {
    Object objArg0;
    int state;
    final CityRepository cityRepository;
    Object result;

    public DataLoadContinuation(CityRepository repository, ql.c completion) {
        super(completion);
        this.cityRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The null argument is a literal; only this object conveys resumed state into
        // searchCitiesByZipCode.
        return this.cityRepository.searchCitiesByZipCode(null, this);
    }
}
