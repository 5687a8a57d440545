/*
 * Defines the OnCategory colour pair with a shared instance whose values equal the
 * OnAccentPrimaryColors pair.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class OnCategoryColors extends ColorPair {

    public static final OnCategoryColors instance = new OnCategoryColors(ColorKt.Color(4294967295L), ColorKt.Color(4280885794L));

    public OnCategoryColors(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof OnCategoryColors;
        }
    }

    @Override
    public int hashCode() {
        return 1981126519;
    }

    @Override
    public String toString() {
        return "OnCategory";
    }
}
