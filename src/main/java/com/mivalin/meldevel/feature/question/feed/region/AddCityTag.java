/*
 * Immutable value holding one visibility flag, with equality, hash and text all derived from that
 * flag alone.
 */
package com.mivalin.meldevel.feature.question.feed.region;

public final class AddCityTag {
    public final boolean isVisible;

    public AddCityTag(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once. Otherwise only another AddCityTag with the same
        // flag is equal, so new AddCityTag(true) equals any other true tag, and null gives false.
        if (this != other) {
            if (other instanceof AddCityTag) {
                AddCityTag otherTag = (AddCityTag) other;
                if (isVisible == otherTag.isVisible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isVisible);
    }

    @Override
    public final String toString() {
        return "AddCityTag(isVisible=" + this.isVisible + ")";
    }
}
