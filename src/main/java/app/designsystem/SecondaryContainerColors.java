/*
 * Defines the SecondaryContainer pair as a shared instance with class-based equality; its first
 * value is the same one BackgroundColors uses first.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class SecondaryContainerColors extends ColorPair {

    public static final SecondaryContainerColors instance = new SecondaryContainerColors(ColorKt.Color(4293913831L), ColorKt.Color(4285882952L));

    public SecondaryContainerColors(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof SecondaryContainerColors;
        }
    }

    @Override
    public int hashCode() {
        return -1631309192;
    }

    @Override
    public String toString() {
        return "SecondaryContainer";
    }
}
