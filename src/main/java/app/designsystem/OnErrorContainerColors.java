/*
 * Combines two sources into one ColorPair constant: first is copied from
 * AlertColors.instance.first, second is a literal color written here.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class OnErrorContainerColors extends ColorPair {

    public OnErrorContainerColors(long first, long second) {
        super(first, second);
    }

    /**
     * Accessing AlertColors.instance initializes that class first, so its first value is available
     * when this pair is built.
     */
    public static final OnErrorContainerColors instance = new OnErrorContainerColors(
            AlertColors.instance.first,
            ColorKt.Color(0xFFFFA4A4L)
    );

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnErrorContainerColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1221941533;
    }

    @Override
    public final String toString() {
        return "OnErrorContainer";
    }

}
