package com.mivalin.meldevel.infra.local.datastore.migration;

/**
 * An immutable value type that wraps one long. Equality, the hash code and the text form depend
 * only on that field.
 */
public final class SuicidePreventionHeaderValues {
    public final long suicidePreventionHeaderClosedTimestamp;

    public final long component1() {
        return this.suicidePreventionHeaderClosedTimestamp;
    }

    public SuicidePreventionHeaderValues(long j) {
        this.suicidePreventionHeaderClosedTimestamp = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Returns false for an object of another class, and for an instance whose long differs.
        if (!(obj instanceof SuicidePreventionHeaderValues) || this.suicidePreventionHeaderClosedTimestamp != ((SuicidePreventionHeaderValues) obj).suicidePreventionHeaderClosedTimestamp) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the upper 32 bits into the lower ones by XOR; for example,
        // 4294967297L hashes to 0.
        return Long.hashCode(this.suicidePreventionHeaderClosedTimestamp);
    }

    @Override
    public String toString() {
        // For a value of 7, this gives "PrefValues(suicidePreventionHeaderClosedTimestamp=7)".
        return "PrefValues(suicidePreventionHeaderClosedTimestamp=" + this.suicidePreventionHeaderClosedTimestamp + ")";
    }
}
