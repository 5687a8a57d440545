/*
 * Defines the CategoryAny colour pair and one shared instance, built once when the class loads.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class CategoryAnyColors extends ColorPair {

    public static final CategoryAnyColors instance = new CategoryAnyColors(ColorKt.Color(4285959062L), ColorKt.Color(4290956754L));

    public CategoryAnyColors(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof CategoryAnyColors;
        }
    }

    @Override
    public int hashCode() {
        return 1288074196;
    }

    @Override
    public String toString() {
        return "CategoryAny";
    }
}
