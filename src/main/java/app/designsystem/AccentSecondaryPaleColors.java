/*
 * Defines a ColorPair constant repeating one color in both slots; OnTertiaryContainerColors reads
 * its second slot and TertiaryContainerColors its first.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class AccentSecondaryPaleColors extends ColorPair {

    public AccentSecondaryPaleColors(long first, long second) {
        super(first, second);
    }

    public static final AccentSecondaryPaleColors instance = new AccentSecondaryPaleColors(
            ColorKt.Color(0xFFFFFFDEL),
            ColorKt.Color(0xFFFFFFDEL)
    );

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccentSecondaryPaleColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1722717146;
    }

    /**
     * The label names only the token; the two color values are not included in the string.
     */
    @Override
    public final String toString() {
        return "AccentSecondaryPale";
    }

}
