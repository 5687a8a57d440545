/*
 * Declares a single ColorPair constant, instance, with the same packed Compose color stored in
 * first and second.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class AccentSecondaryDeepColors extends ColorPair {

    public AccentSecondaryDeepColors(long first, long second) {
        super(first, second);
    }

    public static final AccentSecondaryDeepColors instance = new AccentSecondaryDeepColors(
            ColorKt.Color(0xFFC8B81EL),
            ColorKt.Color(0xFFC8B81EL)
    );

    /**
     * Returns true for any other AccentSecondaryDeepColors, because the stored color values take
     * no part in the comparison; hashCode returns one constant to stay consistent.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccentSecondaryDeepColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1722363292;
    }

    @Override
    public final String toString() {
        return "AccentSecondaryDeep";
    }

}
