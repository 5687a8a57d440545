/*
 * Identity of one child row, wrapping a long that drives equality, hashing and getValue, so two
 * Child objects with the same value count as the same list item.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data;

public final class Child implements ui.list.ItemIdentity {
    public final long value;

    public Child(long j) {
        this.value = j;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Child)) {
            return false;
        }
        return this.value == ((Child) obj).value;
    }

    @Override
    public long getValue() {
        return this.value;
    }

    public int hashCode() {
        return Long.hashCode(this.value);
    }

    public String toString() {
        return "Child(value=" + this.value + ")";
    }
}
