/*
 * Defines the SurfaceSecondary pair as a shared instance whose second value matches the second
 * value of SurfacePrimaryColors.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class SurfaceSecondaryColors extends ColorPair {

    public static final SurfaceSecondaryColors instance = new SurfaceSecondaryColors(ColorKt.Color(4294769399L), ColorKt.Color(4280885794L));

    public SurfaceSecondaryColors(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof SurfaceSecondaryColors;
        }
    }

    @Override
    public int hashCode() {
        return 1732463425;
    }

    @Override
    public String toString() {
        return "SurfaceSecondary";
    }
}
