/*
 * Defines one ColorPair constant whose first and second slots hold two different colors, created
 * once during static initialization.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class CategoryResidenceColors extends ColorPair {

    public CategoryResidenceColors(long first, long second) {
        super(first, second);
    }

    public static final CategoryResidenceColors instance = new CategoryResidenceColors(
            ColorKt.Color(0xFF93B33BL),
            ColorKt.Color(0xFFC3D88BL)
    );

    /**
     * Any object of this class is reported equal, so two instances with different constructor
     * arguments compare equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryResidenceColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 145114862;
    }

    @Override
    public final String toString() {
        return "CategoryResidence";
    }

}
