/*
 * Stateless BaseEvent exposed through INSTANCE; any two CreatedScreen objects compare equal, share
 * one constant hash code and print as CreatedScreen.
 */
package com.mivalin.meldevel.feature;


public final class CreatedScreen extends BaseEvent {

    public static final CreatedScreen INSTANCE = new CreatedScreen();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreatedScreen)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return -1896387041;
    }

    @Override
    public final String toString() {
        return "CreatedScreen";
    }
}
