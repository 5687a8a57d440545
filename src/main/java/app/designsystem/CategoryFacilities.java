/*
 * Defines the facilities category's color pair as one shared instance with two fixed colors;
 * equality and hashing ignore the colors and depend only on the class.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

/**
 * カテゴリ（施設）。
 */
public final class CategoryFacilities extends ColorPair {

    /**
     * Both arguments are Compose color longs made from literal ARGB values, fixed when the class
     * initializes.
     */
    public static final CategoryFacilities instance =
            new CategoryFacilities(
                    ColorKt.Color(4294738831L),
                    ColorKt.Color(4294946487L));

    public CategoryFacilities(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CategoryFacilities;
    }

    /**
     * The constant hash matches equals: every instance is equal to every other, so all of them
     * must hash alike.
     */
    @Override
    public int hashCode() {
        return -680610919;
    }

    @Override
    public String toString() {
        return "CategoryFacilities";
    }
}
