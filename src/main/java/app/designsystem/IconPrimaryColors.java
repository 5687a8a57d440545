/*
 * Supplies a ColorPair constant that stores the same color in both slots, so readers of either
 * first or second get one value.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class IconPrimaryColors extends ColorPair {

    public IconPrimaryColors(long first, long second) {
        super(first, second);
    }

    public static final IconPrimaryColors instance = new IconPrimaryColors(
            ColorKt.Color(0xFF999999L),
            ColorKt.Color(0xFF999999L)
    );

    /**
     * Equal whenever the other object is this class, without comparing colors.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IconPrimaryColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1204463857;
    }

    @Override
    public final String toString() {
        return "IconPrimary";
    }

}
