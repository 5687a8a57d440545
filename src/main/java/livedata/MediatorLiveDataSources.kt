package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** Adds a source whose every value is mapped by [block] into this mediator's value. */
fun <T, S> MediatorLiveData<T>.addSourceWith(source: LiveData<S>, block: (S) -> T) {
    addSource(source) { value = block(it) }
}
