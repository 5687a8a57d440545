/*
 * Defines one shared ColorPair constant whose slots hold two different colors, first and second,
 * fixed when the class initializes.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class CategoryMentalColors extends ColorPair {

    public CategoryMentalColors(long first, long second) {
        super(first, second);
    }

    public static final CategoryMentalColors instance = new CategoryMentalColors(
            ColorKt.Color(0xFFFF7D6BL),
            ColorKt.Color(0xFFFFB6AAL)
    );

    /**
     * Instances are equal whenever both are this class, even if constructed with different color
     * values.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryMentalColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2115575585;
    }

    @Override
    public final String toString() {
        return "CategoryMental";
    }

}
