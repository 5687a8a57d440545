package com.mivalin.meldevel.infra.local.datastore.migration;

/**
 * An immutable single-long value type. Equality, hashing and the text form all depend only on that
 * one field.
 */
public final class ChildBirthdayAddPopupValues {
    public final long latestDisplayedChildBirthdayAddPopupTimestamp;

    public final long component1() {
        return this.latestDisplayedChildBirthdayAddPopupTimestamp;
    }

    public ChildBirthdayAddPopupValues(long j) {
        this.latestDisplayedChildBirthdayAddPopupTimestamp = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Returns false for any object of another class, and for an instance holding a different
        // long.
        if (!(obj instanceof ChildBirthdayAddPopupValues) || this.latestDisplayedChildBirthdayAddPopupTimestamp != ((ChildBirthdayAddPopupValues) obj).latestDisplayedChildBirthdayAddPopupTimestamp) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the two 32-bit halves, so 4294967297L hashes to 0 because both halves
        // are 1.
        return Long.hashCode(this.latestDisplayedChildBirthdayAddPopupTimestamp);
    }

    @Override
    public String toString() {
        // For a value of 5, this gives
        // "PrefValues(latestDisplayedChildBirthdayAddPopupTimestamp=5)".
        return "PrefValues(latestDisplayedChildBirthdayAddPopupTimestamp=" + this.latestDisplayedChildBirthdayAddPopupTimestamp + ")";
    }
}
