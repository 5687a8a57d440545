/*
 * The identity of a genre title row, carrying a caller-supplied long. toString prints it as
 * GenreTitle(value=…).
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic;

public final class GenreTitleSection implements ui.list.ItemIdentity {
    public final long value;

    public GenreTitleSection(long value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenreTitleSection)) {
            return false;
        }

        // Equal exactly when the values match. hashCode uses Long.hashCode on the same value, so
        // the two methods agree.
        return this.value == ((GenreTitleSection) obj).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "GenreTitle(value=" + this.value + ")";
    }
}
