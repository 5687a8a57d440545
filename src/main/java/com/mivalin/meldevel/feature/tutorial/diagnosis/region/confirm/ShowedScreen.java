/*
 * Singleton region confirm action whose equality and hash depend only on its type.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm;

public final class ShowedScreen extends RegionConfirmAction {
    public static final ShowedScreen INSTANCE = new ShowedScreen();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ShowedScreen;
        }
        return true;
    }

    public final int hashCode() {
        // A fixed value, so every ShowedScreen hashes the same, as equals requires.
        return 1298239220;
    }

    @Override
    public final String toString() {
        return "ShowedScreen";
    }
}
