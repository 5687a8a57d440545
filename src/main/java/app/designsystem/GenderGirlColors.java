/*
 * Defines a single ColorPair constant with two different colors; its second literal is the same
 * value SurfaceTintColors uses as its first.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class GenderGirlColors extends ColorPair {

    public GenderGirlColors(long first, long second) {
        super(first, second);
    }

    public static final GenderGirlColors instance = new GenderGirlColors(
            ColorKt.Color(0xFFE57B6EL),
            ColorKt.Color(0xFFFFD0D0L)
    );

    /**
     * Equality is by class only, whatever colors an instance holds.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GenderGirlColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1778958217;
    }

    @Override
    public final String toString() {
        return "GenderGirl";
    }

}
