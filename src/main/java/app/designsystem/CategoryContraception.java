/*
 * Defines the contraception category's color pair as one shared instance with two fixed colors.
 * Equals treats any two instances as equal and hashCode is a constant, so the colors never affect
 * either.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

/**
 * カテゴリ（避妊）。
 */
public final class CategoryContraception extends ColorPair {

    /**
     * ColorKt.Color turns each packed ARGB number into the long encoding that Compose uses for
     * colors.
     */
    public static final CategoryContraception instance =
            new CategoryContraception(
                    ColorKt.Color(4292371034L),
                    ColorKt.Color(4294952134L));

    public CategoryContraception(long first, long second) {
        super(first, second);
    }

    /**
     * Any CategoryContraception matches, whatever its colors; null and other ColorPair subclasses
     * fail instanceof and give false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CategoryContraception;
    }

    @Override
    public int hashCode() {
        return 1370516553;
    }

    @Override
    public String toString() {
        return "CategoryContraception";
    }
}
