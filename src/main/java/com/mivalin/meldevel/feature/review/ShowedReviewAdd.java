/*
 * A field-free app event, shared as the single INSTANCE, with a fixed hash code and name.
 */
package com.mivalin.meldevel.feature.review;

import event.AppEvent;

public final class ShowedReviewAdd extends AppEvent {

    public static final ShowedReviewAdd INSTANCE = new ShowedReviewAdd();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowedReviewAdd)) {
            return false;
        }
        // Any ShowedReviewAdd equals any other, because there are no fields to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1341633209;
    }

    @Override
    public final String toString() {
        return "ShowedReviewAdd";
    }
}
