/*
 * Holds one value of any type, fixed at construction.
 */
package com.mivalin.meldevel.util;

public final class ValueHolder<T> {
    public final T value;

    public ValueHolder(T value) {
        this.value = value;
    }
}
