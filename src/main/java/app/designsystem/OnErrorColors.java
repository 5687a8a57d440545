/*
 * Defines one ColorPair constant with the same ColorKt.Color literal in both slots, read through
 * the static instance field.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class OnErrorColors extends ColorPair {

    public OnErrorColors(long first, long second) {
        super(first, second);
    }

    public static final OnErrorColors instance = new OnErrorColors(
            ColorKt.Color(0xFFFFFFFFL),
            ColorKt.Color(0xFFFFFFFFL)
    );

    /**
     * Equality checks the class only, so the stored colors never affect the result.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnErrorColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2017555650;
    }

    @Override
    public final String toString() {
        return "OnError";
    }

}
