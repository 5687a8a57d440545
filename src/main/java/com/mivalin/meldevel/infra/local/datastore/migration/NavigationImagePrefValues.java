/*
 * Immutable wrapper around one boolean, tapped, with value-based equals and hashCode. toString
 * prints the value as navigationImageTapped.
 */
package com.mivalin.meldevel.infra.local.datastore.migration;


public final class NavigationImagePrefValues {
    public final boolean tapped;

    public final boolean component1() {
        return this.tapped;
    }

    public NavigationImagePrefValues(boolean tapped) {
        this.tapped = tapped;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigationImagePrefValues)) {
            return false;
        }

        NavigationImagePrefValues navigationImagePrefValues = (NavigationImagePrefValues) o;

        // Two instances are equal exactly when they hold the same tapped value, so at most two
        // distinct values exist.
        return tapped == navigationImagePrefValues.tapped;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(tapped);
    }

    @Override
    public final String toString() {
        return "PrefValues(navigationImageTapped=" + tapped + ")";
    }
}
