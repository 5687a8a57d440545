/*
 * Defines the BorderPrimary colour pair and its shared instance, which OutlineVariantColors copies
 * when it initialises.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class BorderPrimaryColors extends ColorPair {

    public static final BorderPrimaryColors instance = new BorderPrimaryColors(ColorKt.Color(4293322470L), ColorKt.Color(4284900966L));

    public BorderPrimaryColors(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof BorderPrimaryColors;
        }
    }

    @Override
    public int hashCode() {
        return -1830697348;
    }

    @Override
    public String toString() {
        return "BorderPrimary";
    }
}
