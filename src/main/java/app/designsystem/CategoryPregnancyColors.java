/*
 * Exposes one ColorPair constant pairing two different packed colors, stored as longs in first and
 * second by the ColorPair constructor.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class CategoryPregnancyColors extends ColorPair {

    public CategoryPregnancyColors(long first, long second) {
        super(first, second);
    }

    public static final CategoryPregnancyColors instance = new CategoryPregnancyColors(
            ColorKt.Color(0xFF0BB1D6L),
            ColorKt.Color(0xFF94E0F2L)
    );

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryPregnancyColors)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash keeps hashing consistent with equals, which treats every instance of this
     * class as equal.
     */
    @Override
    public final int hashCode() {
        return 1058462485;
    }

    @Override
    public final String toString() {
        return "CategoryPregnancy";
    }

}
