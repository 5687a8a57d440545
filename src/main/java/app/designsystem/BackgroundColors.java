/*
 * Defines the Background colour pair with one shared instance holding two different colour values.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public final class BackgroundColors extends ColorPair {

    public static final BackgroundColors instance = new BackgroundColors(ColorKt.Color(4293913831L), ColorKt.Color(4280427042L));

    public BackgroundColors(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof BackgroundColors;
        }
    }

    @Override
    public int hashCode() {
        return 2123435176;
    }

    @Override
    public String toString() {
        return "Background";
    }
}
