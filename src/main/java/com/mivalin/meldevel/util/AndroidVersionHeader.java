/*
 * A request header singleton whose name and value are fixed strings, so every use sends the same
 * pair.
 */
package com.mivalin.meldevel.util;

public final class AndroidVersionHeader extends RequestHeader {
    public static final AndroidVersionHeader INSTANCE = new AndroidVersionHeader();

    @Override
    public final String getName() {
        return "X-Meldevel-Android-Version";
    }

    @Override
    public final String getValue() {
        return "11.9.0";
    }

    @Override
    public boolean equals(Object other) {
        // Any two instances compare equal, which matches the fixed hashCode below.
        if (this != other) {
            if (!(other instanceof AndroidVersionHeader)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1175052763;
    }

    @Override
    public String toString() {
        return "AndroidVersion";
    }
}
