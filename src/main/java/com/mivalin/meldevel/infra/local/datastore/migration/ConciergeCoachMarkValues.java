package com.mivalin.meldevel.infra.local.datastore.migration;


/**
 * An immutable holder for one boolean, with equality and hashing based on that flag alone.
 */
public final class ConciergeCoachMarkValues {
    public final boolean isShowedConciergeCoachMark;

    public final boolean component1() {
        return this.isShowedConciergeCoachMark;
    }

    public ConciergeCoachMarkValues(boolean z) {
        this.isShowedConciergeCoachMark = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality holds only for another instance of this class that carries the same flag value.
        if (!(obj instanceof ConciergeCoachMarkValues) || this.isShowedConciergeCoachMark != ((ConciergeCoachMarkValues) obj).isShowedConciergeCoachMark) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values can
        // occur.
        return Boolean.hashCode(this.isShowedConciergeCoachMark);
    }

    @Override
    public String toString() {
        return "PrefValues(isShowedConciergeCoachMark=" + this.isShowedConciergeCoachMark + ")";
    }
}
