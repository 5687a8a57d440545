/*
 * Defines the SurfaceQuaternary pair with a single shared instance, equality by class alone and a
 * hash that never varies.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class SurfaceQuaternaryColors extends ColorPair {

    public static final SurfaceQuaternaryColors instance = new SurfaceQuaternaryColors(ColorKt.Color(4294963956L), ColorKt.Color(4283254086L));

    public SurfaceQuaternaryColors(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof SurfaceQuaternaryColors;
        }
    }

    @Override
    public int hashCode() {
        return 117853521;
    }

    @Override
    public String toString() {
        return "SurfaceQuaternary";
    }
}
