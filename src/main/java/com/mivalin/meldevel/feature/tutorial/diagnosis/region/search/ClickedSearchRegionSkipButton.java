/*
 * A stateless region-search event with one shared INSTANCE. Equality goes by type alone, so any
 * ClickedSearchRegionSkipButton equals any other, and all of them share one fixed hash code.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.search;

public final class ClickedSearchRegionSkipButton extends base.RegionSearchEvent {

    public static final ClickedSearchRegionSkipButton INSTANCE = new ClickedSearchRegionSkipButton();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickedSearchRegionSkipButton)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -523152819;
    }

    @Override
    public String toString() {
        return "ClickedSearchRegionSkipButton";
    }
}
