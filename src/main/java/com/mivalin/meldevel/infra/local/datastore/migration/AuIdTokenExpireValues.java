package com.mivalin.meldevel.infra.local.datastore.migration;

/**
 * An immutable holder for one long that uses value equality and a hash based on that long.
 */
public final class AuIdTokenExpireValues {
    public final long auIdTokenExpire;

    public final long component1() {
        return this.auIdTokenExpire;
    }

    public AuIdTokenExpireValues(long j) {
        this.auIdTokenExpire = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuIdTokenExpireValues) || this.auIdTokenExpire != ((AuIdTokenExpireValues) obj).auIdTokenExpire) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the upper half into the lower one by XOR; for example, -1L hashes to
        // 0.
        return Long.hashCode(this.auIdTokenExpire);
    }

    @Override
    public String toString() {
        return "PrefValues(auIdTokenExpire=" + this.auIdTokenExpire + ")";
    }
}
