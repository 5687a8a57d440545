/*
 * Defines the OnFab colour pair as one shared instance with class-only equality and a fixed hash.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class OnFabColors extends ColorPair {

    /**
     * The second value is the same colour value that SurfaceQuaternaryColors uses as its first.
     */
    public static final OnFabColors instance = new OnFabColors(ColorKt.Color(4294922817L), ColorKt.Color(4294963956L));

    public OnFabColors(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof OnFabColors;
        }
    }

    @Override
    public int hashCode() {
        return -649312018;
    }

    @Override
    public String toString() {
        return "OnFab";
    }
}
