/*
 * Builds its ColorPair constant from AccentSecondaryPaleColors.instance.first plus a literal
 * second color written here.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class TertiaryContainerColors extends ColorPair {

    public TertiaryContainerColors(long first, long second) {
        super(first, second);
    }

    /**
     * AccentSecondaryPaleColors initializes before this constant is built, so its first slot is
     * available; the second slot does not come from any other token.
     */
    public static final TertiaryContainerColors instance = new TertiaryContainerColors(
            AccentSecondaryPaleColors.instance.first,
            ColorKt.Color(0xFF4D4546L)
    );

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TertiaryContainerColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -360350236;
    }

    @Override
    public final String toString() {
        return "TertiaryContainer";
    }

}
