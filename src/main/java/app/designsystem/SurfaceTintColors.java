/*
 * Defines one ColorPair constant with two different literal colors; its first matches the second
 * literal in GenderGirlColors, written out separately.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class SurfaceTintColors extends ColorPair {

    public SurfaceTintColors(long first, long second) {
        super(first, second);
    }

    public static final SurfaceTintColors instance = new SurfaceTintColors(
            ColorKt.Color(0xFFFFD0D0L),
            ColorKt.Color(0xFFFDFDFDL)
    );

    /**
     * Returns true for any SurfaceTintColors object, because the colors are not compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SurfaceTintColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1113225571;
    }

    @Override
    public final String toString() {
        return "SurfaceTint";
    }

}
