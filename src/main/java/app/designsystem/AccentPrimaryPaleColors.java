/*
 * Supplies a ColorPair constant repeating one color in both slots; OnSecondaryContainerColors
 * reads its second value, and FabColors repeats the same literal separately.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class AccentPrimaryPaleColors extends ColorPair {

    public AccentPrimaryPaleColors(long first, long second) {
        super(first, second);
    }

    public static final AccentPrimaryPaleColors instance = new AccentPrimaryPaleColors(
            ColorKt.Color(0xFFFFF2F4L),
            ColorKt.Color(0xFFFFF2F4L)
    );

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccentPrimaryPaleColors)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash is returned so that it agrees with the class-only equals above.
     */
    @Override
    public final int hashCode() {
        return 1409863784;
    }

    @Override
    public final String toString() {
        return "AccentPrimaryPale";
    }

}
