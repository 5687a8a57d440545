/*
 * Defines the BorderSecondary colour pair with a shared instance of two colour values and
 * class-based equality.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class BorderSecondaryColors extends ColorPair {

    public static final BorderSecondaryColors instance = new BorderSecondaryColors(ColorKt.Color(4291611852L), ColorKt.Color(4288256409L));

    public BorderSecondaryColors(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof BorderSecondaryColors;
        }
    }

    @Override
    public int hashCode() {
        return -1633881234;
    }

    @Override
    public String toString() {
        return "BorderSecondary";
    }
}
