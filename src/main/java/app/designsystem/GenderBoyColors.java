/*
 * Provides one ColorPair constant pairing two distinct colors in first and second, shared through
 * the static instance field.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class GenderBoyColors extends ColorPair {

    public GenderBoyColors(long first, long second) {
        super(first, second);
    }

    public static final GenderBoyColors instance = new GenderBoyColors(
            ColorKt.Color(0xFF77B4FBL),
            ColorKt.Color(0xFFC0DDFFL)
    );

    /**
     * Returns true for any GenderBoyColors object, since neither color slot is compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GenderBoyColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1466630289;
    }

    @Override
    public final String toString() {
        return "GenderBoy";
    }

}
