/*
 * Defines the CategoryChild colour pair, held as one shared instance of two distinct colour
 * values.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class CategoryChildColors extends ColorPair {

    public static final CategoryChildColors instance = new CategoryChildColors(ColorKt.Color(4294281011L), ColorKt.Color(4294950796L));

    public CategoryChildColors(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof CategoryChildColors;
        }
    }

    @Override
    public int hashCode() {
        return 890377476;
    }

    @Override
    public String toString() {
        return "CategoryChild";
    }
}
