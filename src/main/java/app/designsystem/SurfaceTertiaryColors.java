/*
 * Defines the SurfaceTertiary pair, held as one shared instance, with the same second value as
 * SurfacePrimaryColors and SurfaceSecondaryColors.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class SurfaceTertiaryColors extends ColorPair {

    public static final SurfaceTertiaryColors instance = new SurfaceTertiaryColors(ColorKt.Color(4294375158L), ColorKt.Color(4280885794L));

    public SurfaceTertiaryColors(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof SurfaceTertiaryColors;
        }
    }

    @Override
    public int hashCode() {
        return 1124221157;
    }

    @Override
    public String toString() {
        return "SurfaceTertiary";
    }
}
