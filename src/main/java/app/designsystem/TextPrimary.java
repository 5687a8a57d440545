/*
 * Defines the primary text color pair as one shared instance with two fixed colors;
 * InverseOnSurface reads this instance with its colors swapped.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

/**
 * テキスト（プライマリ）。
 */
public final class TextPrimary extends ColorPair {

    /**
     * Changing either literal also changes InverseOnSurface.instance, which copies these values in
     * reverse order.
     */
    public static final TextPrimary instance =
            new TextPrimary(
            ColorKt.Color(4280427042L),
            ColorKt.Color(4291611852L));

    public TextPrimary(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof TextPrimary;
    }

    @Override
    public int hashCode() {
        return -1404380197;
    }

    @Override
    public String toString() {
        return "TextPrimary";
    }
}
