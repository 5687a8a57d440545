/*
 * Defines the SurfacePrimary pair and its shared instance, which SurfaceColors copies; equality
 * and hashing ignore the colour values.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class SurfacePrimaryColors extends ColorPair {

    /**
     * The second value is also the second value of SurfaceSecondaryColors and
     * SurfaceTertiaryColors.
     */
    public static final SurfacePrimaryColors instance = new SurfacePrimaryColors(ColorKt.Color(4294967295L), ColorKt.Color(4280885794L));

    public SurfacePrimaryColors(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof SurfacePrimaryColors;
        }
    }

    @Override
    public int hashCode() {
        return -1764624625;
    }

    @Override
    public String toString() {
        return "SurfacePrimary";
    }
}
