/*
 * Defines the food category's color pair as one shared instance with two fixed colors; equality
 * and hash ignore both colors.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

/**
 * カテゴリ（食べ物）。
 */
public final class CategoryFood extends ColorPair {

    /**
     * Both colors come from literal values, so this instance does not depend on any other
     * design-system class.
     */
    public static final CategoryFood instance =
            new CategoryFood(
                    ColorKt.Color(4291066646L),
                    ColorKt.Color(4293445019L));

    public CategoryFood(long first, long second) {
        super(first, second);
    }

    /**
     * Any CategoryFood equals any other, regardless of colors; null gives false through
     * instanceof.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CategoryFood;
    }

    @Override
    public int hashCode() {
        return 1275744118;
    }

    @Override
    public String toString() {
        return "CategoryFood";
    }
}
