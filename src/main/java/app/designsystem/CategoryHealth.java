/*
 * Defines the health category's color pair as one shared instance with two fixed colors; equals
 * and hashCode depend only on the class.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

/**
 * カテゴリ（健康）。
 */
public final class CategoryHealth extends ColorPair {

    /**
     * ColorKt.Color converts each literal into Compose's packed color long once, at class
     * initialization.
     */
    public static final CategoryHealth instance =
            new CategoryHealth(
                    ColorKt.Color(4284006163L),
                    ColorKt.Color(4289784712L));

    public CategoryHealth(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CategoryHealth;
    }

    /**
     * Because equals ignores the colors, a fixed hash keeps equal instances hashing alike.
     */
    @Override
    public int hashCode() {
        return 1972035444;
    }

    @Override
    public String toString() {
        return "CategoryHealth";
    }
}
