/*
 * Declares a ColorPair constant, instance, carrying two different packed colors set once when the
 * class is first initialized.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class CategoryWorkColors extends ColorPair {

    public CategoryWorkColors(long first, long second) {
        super(first, second);
    }

    public static final CategoryWorkColors instance = new CategoryWorkColors(
            ColorKt.Color(0xFF59ADF7L),
            ColorKt.Color(0xFF9BD0FFL)
    );

    /**
     * Equality is by class only; paired with the constant hashCode, every instance hashes and
     * compares the same.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryWorkColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1276250665;
    }

    @Override
    public final String toString() {
        return "CategoryWork";
    }

}
