/*
 * Singleton identity for the add-child list row, reporting the fixed identity value -2; any two
 * AddChild instances compare equal and share one constant hash code.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data;

public final class AddChild implements ui.list.ItemIdentity {
    public static final AddChild instance = new AddChild();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddChild)) {
            return false;
        }
        return true;
    }

    @Override
    public long getValue() {
        return -2L;
    }

    public int hashCode() {
        return -1163319931;
    }

    public String toString() {
        return "AddChild";
    }
}
