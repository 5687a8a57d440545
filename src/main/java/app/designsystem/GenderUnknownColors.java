/*
 * Holds one ColorPair constant whose first and second slots carry two different packed colors,
 * fixed during static initialization.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class GenderUnknownColors extends ColorPair {

    public GenderUnknownColors(long first, long second) {
        super(first, second);
    }

    public static final GenderUnknownColors instance = new GenderUnknownColors(
            ColorKt.Color(0xFFFFBB5EL),
            ColorKt.Color(0xFFFFE2BCL)
    );

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GenderUnknownColors)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is one constant, so every instance lands in the same hash bucket, matching the
     * class-only equals.
     */
    @Override
    public final int hashCode() {
        return -1665776497;
    }

    @Override
    public final String toString() {
        return "GenderUnknown";
    }

}
