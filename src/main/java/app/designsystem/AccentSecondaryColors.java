/*
 * Provides one ColorPair constant whose two slots carry the same color; TertiaryColors copies both
 * slots into its own instance at class initialization.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class AccentSecondaryColors extends ColorPair {

    public AccentSecondaryColors(long first, long second) {
        super(first, second);
    }

    public static final AccentSecondaryColors instance = new AccentSecondaryColors(
            ColorKt.Color(0xFFF2DB00L),
            ColorKt.Color(0xFFF2DB00L)
    );

    /**
     * Only the runtime class is compared, never first or second, so every instance of this type is
     * interchangeable for equality.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccentSecondaryColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -520256368;
    }

    @Override
    public final String toString() {
        return "AccentSecondary";
    }

}
