/*
 * Provides a ColorPair constant with the same literal in both slots, the same value
 * AccentPrimaryColors uses, though written out separately here.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class CategoryReportColors extends ColorPair {

    public CategoryReportColors(long first, long second) {
        super(first, second);
    }

    public static final CategoryReportColors instance = new CategoryReportColors(
            ColorKt.Color(0xFFFF8080L),
            ColorKt.Color(0xFFFF8080L)
    );

    /**
     * Because equals checks the class, this instance does not equal AccentPrimaryColors.instance
     * despite holding identical colors.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryReportColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2036190644;
    }

    @Override
    public final String toString() {
        return "CategoryReport";
    }

}
