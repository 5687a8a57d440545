/*
 * An immutable value type that wraps a single long and compares by that long alone.
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

public final class ArticleShowedLatestDateValues {
    public final long showedLatestDate;

    public final long component1() {
        return this.showedLatestDate;
    }

    public ArticleShowedLatestDateValues(long j) {
        this.showedLatestDate = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal only when both are this final class and their longs match
        // exactly.
        if (!(obj instanceof ArticleShowedLatestDateValues) || this.showedLatestDate != ((ArticleShowedLatestDateValues) obj).showedLatestDate) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so 4294967296L (1L << 32) hashes to 1 and
        // 0L hashes to 0.
        return Long.hashCode(this.showedLatestDate);
    }

    @Override
    public String toString() {
        return "PrefValues(showedLatestDate=" + this.showedLatestDate + ")";
    }
}
