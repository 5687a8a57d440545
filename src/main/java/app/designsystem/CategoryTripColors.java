/*
 * Holds one ColorPair constant that pairs two different ColorKt.Color values, first and second,
 * for code that reads instance.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class CategoryTripColors extends ColorPair {

    public CategoryTripColors(long first, long second) {
        super(first, second);
    }

    public static final CategoryTripColors instance = new CategoryTripColors(
            ColorKt.Color(0xFF40C5A0L),
            ColorKt.Color(0xFF8CEACCL)
    );

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryTripColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1276163901;
    }

    /**
     * Returns a fixed label; because the colors are omitted, two instances print identically even
     * if their values differ.
     */
    @Override
    public final String toString() {
        return "CategoryTrip";
    }

}
