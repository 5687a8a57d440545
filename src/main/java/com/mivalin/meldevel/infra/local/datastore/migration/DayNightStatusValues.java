package com.mivalin.meldevel.infra.local.datastore.migration;

/**
 * An immutable holder for one int, with equality, hashing and text form all based on that int.
 */
public final class DayNightStatusValues {
    public final int dayNightStatus;

    public final int component1() {
        return this.dayNightStatus;
    }

    public DayNightStatusValues(int i) {
        this.dayNightStatus = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Returns false for an object of another class, and for an instance holding a different
        // int.
        if (!(obj instanceof DayNightStatusValues) || this.dayNightStatus != ((DayNightStatusValues) obj).dayNightStatus) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so a status of 2 hashes to 2.
        return Integer.hashCode(this.dayNightStatus);
    }

    @Override
    public String toString() {
        return "PrefValues(dayNightStatus=" + this.dayNightStatus + ")";
    }
}
