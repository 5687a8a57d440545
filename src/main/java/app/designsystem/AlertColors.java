/*
 * Defines the Alert colour pair and a shared instance of it; equality depends only on the class,
 * not on the colour values.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class AlertColors extends ColorPair {

    /**
     * Both arguments are the same colour value, so the two slots of this pair hold the same
     * colour.
     */
    public static final AlertColors instance = new AlertColors(ColorKt.Color(4293278005L), ColorKt.Color(4293278005L));

    public AlertColors(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof AlertColors;
        }
    }

    @Override
    public int hashCode() {
        return -662270558;
    }

    @Override
    public String toString() {
        return "Alert";
    }
}
