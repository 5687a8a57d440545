/*
 * Singleton identity for the title row, reporting the fixed value -1; equality is by type alone,
 * with a matching constant hash code.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data;

public final class Title implements ui.list.ItemIdentity {
    public static final Title instance = new Title();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Title)) {
            return false;
        }
        return true;
    }

    @Override
    public long getValue() {
        return -1L;
    }

    public int hashCode() {
        return 1594892814;
    }

    public String toString() {
        return "Title";
    }
}
