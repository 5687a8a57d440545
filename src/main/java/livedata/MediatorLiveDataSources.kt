package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Adds a source whose every value is mapped by [block] into this mediator's value. */
fun <T, S> MediatorLiveData<T>.addSourceWith(source: LiveData<S>, block: (S) -> T) {
    addSource(source) { value = block(it) }
}

/** Adds [source]; each of its values rebuilds this mediator's value through [block] (given the mediator and the value). */
fun <T> MediatorLiveData<T>.source(source: LiveData<*>, block: (MediatorLiveData<T>, Any?) -> T) {
    addSource(source) { value = block(this, it) }
}
