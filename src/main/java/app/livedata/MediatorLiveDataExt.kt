package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Adds [source] to this mediator; each value the source emits is mapped and set as the mediator's
 * value.
 */
fun <T, R> MediatorLiveData<R>.addMappedSource(source: LiveData<T>, mapper: (T) -> R) {
    addSource(source) { value = mapper(it) }
}
