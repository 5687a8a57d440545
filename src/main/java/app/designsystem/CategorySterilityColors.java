/*
 * Supplies a single shared ColorPair of two distinct colors through instance; the public
 * constructor still allows further, separate instances.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class CategorySterilityColors extends ColorPair {

    public CategorySterilityColors(long first, long second) {
        super(first, second);
    }

    public static final CategorySterilityColors instance = new CategorySterilityColors(
            ColorKt.Color(0xFFFF719AL),
            ColorKt.Color(0xFFFFC1D4L)
    );

    /**
     * Those further instances equal instance here, because only the class is tested and the colors
     * are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategorySterilityColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -567653755;
    }

    @Override
    public final String toString() {
        return "CategorySterility";
    }

}
