/*
 * Holds one shared ColorPair constant with an identical color in both slots;
 * OnSecondaryContainerColors copies its first value when that class initializes.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class AccentPrimaryDeepColors extends ColorPair {

    public AccentPrimaryDeepColors(long first, long second) {
        super(first, second);
    }

    public static final AccentPrimaryDeepColors instance = new AccentPrimaryDeepColors(
            ColorKt.Color(0xFFFF5241L),
            ColorKt.Color(0xFFFF5241L)
    );

    /**
     * Equality is decided by class alone, so a newly constructed instance with other colors still
     * equals instance.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccentPrimaryDeepColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1409509930;
    }

    @Override
    public final String toString() {
        return "AccentPrimaryDeep";
    }

}
