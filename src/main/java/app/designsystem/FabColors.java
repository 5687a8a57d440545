/*
 * Defines one ColorPair constant holding two different colors, the same literals as
 * AccentPrimaryPaleColors and AccentPrimaryDeepColors.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class FabColors extends ColorPair {

    public FabColors(long first, long second) {
        super(first, second);
    }

    /**
     * Changing the literals in AccentPrimaryPaleColors or AccentPrimaryDeepColors leaves these
     * values as they are.
     */
    public static final FabColors instance = new FabColors(
            ColorKt.Color(0xFFFFF2F4L),
            ColorKt.Color(0xFFFF5241L)
    );

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FabColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1797330739;
    }

    @Override
    public final String toString() {
        return "Fab";
    }

}
