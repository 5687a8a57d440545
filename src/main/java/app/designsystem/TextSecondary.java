/*
 * Defines the secondary text color pair as one shared instance with two fixed colors; equality and
 * hash depend only on the class.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

/**
 * テキスト（セカンダリ）。
 */
public final class TextSecondary extends ColorPair {

    /**
     * Both colors are ARGB literals converted by ColorKt.Color once, at class initialization.
     */
    public static final TextSecondary instance =
            new TextSecondary(
                    ColorKt.Color(4285953654L),
                    ColorKt.Color(4288256409L));

    public TextSecondary(long first, long second) {
        super(first, second);
    }

    /**
     * Returns true for any TextSecondary regardless of colors; TextPrimary and other subclasses
     * fail instanceof.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof TextSecondary;
    }

    @Override
    public int hashCode() {
        return 35007757;
    }

    @Override
    public String toString() {
        return "TextSecondary";
    }
}
