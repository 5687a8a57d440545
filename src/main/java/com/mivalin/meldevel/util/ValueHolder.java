package com.mivalin.meldevel.util;

/**
 * Immutable box around one value. The field is never reassigned, but it may be null.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
