/*
 * Field-less singleton value: equals treats any two ShowedFaqScreen objects as equal, so hashCode
 * returns one fixed value to stay consistent with it, and toString gives the class name.
 */
package com.mivalin.meldevel.feature.faq;

import app.meldevel.Dimens;

public final class ShowedFaqScreen extends Dimens {
    public static final ShowedFaqScreen INSTANCE;

    static {
        INSTANCE = new ShowedFaqScreen();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowedFaqScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1361330455;
    }

    @Override
    public final String toString() {
        return "ShowedFaqScreen";
    }
}
