/*
 * A stateless region-search event with one shared INSTANCE. Any ShowedScreen equals any other, and
 * all of them share one hash code.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.search;

public final class ShowedScreen extends base.RegionSearchEvent {

    public static final ShowedScreen INSTANCE = new ShowedScreen();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowedScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1839546641;
    }

    @Override
    public String toString() {
        return "ShowedScreen";
    }
}
