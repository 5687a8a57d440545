/*
 * MutableLiveData that starts with a value; getValue throws NullPointerException if null was
 * stored.
 */
package com.mivalin.meldevel.util.extension

import androidx.lifecycle.MutableLiveData

class NonNullLiveData<T : Any>(value: T) : MutableLiveData<T>(value) {
    override fun getValue(): T {
        return super.getValue()!!
    }
}
