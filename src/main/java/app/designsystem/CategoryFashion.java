/*
 * Defines the fashion category's color pair as one shared instance with two fixed colors.
 * Instances are equal by class alone and hash to one constant.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

/**
 * カテゴリ（ファッション）。
 */
public final class CategoryFashion extends ColorPair {

    /**
     * Each ARGB literal is passed through ColorKt.Color to get the packed color long that
     * ColorPair receives.
     */
    public static final CategoryFashion instance =
            new CategoryFashion(
                    ColorKt.Color(4286870761L),
                    ColorKt.Color(4291609343L));

    public CategoryFashion(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CategoryFashion;
    }

    /**
     * Returns a constant so that instances equal under the class-only equals also hash the same.
     */
    @Override
    public int hashCode() {
        return -869473376;
    }

    @Override
    public String toString() {
        return "CategoryFashion";
    }
}
