/*
 * A stateless region-search event with one shared INSTANCE. Equality goes by type alone, so any
 * ShowedSelectRegionDialog equals INSTANCE with a matching hash.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.search;

public final class ShowedSelectRegionDialog extends base.RegionSearchEvent {

    public static final ShowedSelectRegionDialog INSTANCE = new ShowedSelectRegionDialog();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowedSelectRegionDialog)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -2146547077;
    }

    @Override
    public String toString() {
        return "ShowedSelectRegionDialog";
    }
}
