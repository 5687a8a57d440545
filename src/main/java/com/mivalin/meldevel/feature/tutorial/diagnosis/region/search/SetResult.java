/*
 * A stateless region-search event with one shared INSTANCE. Equality goes by type, and the hash
 * code is constant.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.search;

public final class SetResult extends base.RegionSearchEvent {

    public static final SetResult INSTANCE = new SetResult();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetResult)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1808684680;
    }

    @Override
    public String toString() {
        return "SetResult";
    }
}
