/*
 * Defines the family category's color pair as one shared instance with two fixed colors; any two
 * instances count as equal and share one hash code.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

/**
 * カテゴリ（家族）。
 */
public final class CategoryFamily extends ColorPair {

    /**
     * Both colors are literals converted by ColorKt.Color; no other class is read during
     * initialization.
     */
    public static final CategoryFamily instance =
            new CategoryFamily(
                    ColorKt.Color(4293759801L),
                    ColorKt.Color(4294954394L));

    public CategoryFamily(long first, long second) {
        super(first, second);
    }

    /**
     * Returns true for any CategoryFamily, even one built with other colors; because the class is
     * final, no subclass can match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CategoryFamily;
    }

    @Override
    public int hashCode() {
        return 1911437436;
    }

    @Override
    public String toString() {
        return "CategoryFamily";
    }
}
