package com.mivalin.meldevel.infra.local.datastore.migration;

/**
 * An immutable single-long value type that compares, hashes and prints by that long alone.
 */
public final class ShowedLatestDateValues {
    public final long showedLatestDate;

    public final long component1() {
        return this.showedLatestDate;
    }

    public ShowedLatestDateValues(long j) {
        this.showedLatestDate = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another instance of this final class that holds the identical long.
        if (!(obj instanceof ShowedLatestDateValues) || this.showedLatestDate != ((ShowedLatestDateValues) obj).showedLatestDate) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so 4294967296L hashes to 1.
        return Long.hashCode(this.showedLatestDate);
    }

    @Override
    public String toString() {
        return "PrefValues(showedLatestDate=" + this.showedLatestDate + ")";
    }
}
