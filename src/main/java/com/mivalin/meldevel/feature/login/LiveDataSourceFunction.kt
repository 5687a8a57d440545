package com.mivalin.meldevel.feature.login

import androidx.lifecycle.MediatorLiveData

/** Rebuilds the combined state whenever one of the sources emits, ignoring the emitted value. */
class LiveDataSourceFunction<T>(private val stateProducer: () -> LoginStartViewState) :
    (MediatorLiveData<*>, T) -> LoginStartViewState {
    /**
     * data and value are unused; every call runs stateProducer again.
     */
    override fun invoke(data: MediatorLiveData<*>, value: T): LoginStartViewState = stateProducer()
}
