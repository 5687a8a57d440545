/*
 * Defines the OnAccentPrimary colour pair as a shared instance; its two values match those of
 * OnCategoryColors and SurfacePrimaryColors.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class OnAccentPrimaryColors extends ColorPair {

    public static final OnAccentPrimaryColors instance = new OnAccentPrimaryColors(ColorKt.Color(4294967295L), ColorKt.Color(4280885794L));

    public OnAccentPrimaryColors(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof OnAccentPrimaryColors;
        }
    }

    @Override
    public int hashCode() {
        return -574053633;
    }

    @Override
    public String toString() {
        return "OnAccentPrimary";
    }
}
