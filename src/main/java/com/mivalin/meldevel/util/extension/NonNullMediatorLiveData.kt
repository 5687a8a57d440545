/*
 * MediatorLiveData seeded in init through setValue, so construction must happen on the main
 * thread; getValue throws if null.
 */
package com.mivalin.meldevel.util.extension

import androidx.lifecycle.MediatorLiveData

class NonNullMediatorLiveData<T : Any>(value: T) : MediatorLiveData<T>() {
    init {
        setValue(value)
    }

    override fun getValue(): T {
        return super.getValue()!!
    }
}
