/*
 * Holds a single ColorPair constant built from two distinct ColorKt.Color values, one per slot,
 * reachable through the static instance field.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class CategoryMoneyColors extends ColorPair {

    public CategoryMoneyColors(long first, long second) {
        super(first, second);
    }

    public static final CategoryMoneyColors instance = new CategoryMoneyColors(
            ColorKt.Color(0xFFC7A200L),
            ColorKt.Color(0xFFF9DD70L)
    );

    /**
     * Equality ignores first and second: it is true for the same reference and for any other
     * object of this class.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryMoneyColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 899825832;
    }

    @Override
    public final String toString() {
        return "CategoryMoney";
    }

}
