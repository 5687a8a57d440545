/*
 * Defines a single shared color pair whose two slots both hold the same ColorKt.Color value,
 * exposed through the static instance field for other tokens and callers to read.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class AccentPrimaryColors extends ColorPair {

    public AccentPrimaryColors(long first, long second) {
        super(first, second);
    }

    public static final AccentPrimaryColors instance = new AccentPrimaryColors(
            ColorKt.Color(0xFFFF8080L),
            ColorKt.Color(0xFFFF8080L)
    );

    /**
     * Any two AccentPrimaryColors objects compare equal regardless of their stored colors.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccentPrimaryColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1994901474;
    }

    @Override
    public final String toString() {
        return "AccentPrimary";
    }

}
