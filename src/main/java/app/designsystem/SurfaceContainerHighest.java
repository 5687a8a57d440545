/*
 * Defines the highest surface container color pair as one shared instance with two fixed colors;
 * equality and hash depend only on the class.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

/**
 * 表面のコンテナ：最上部。
 */
public final class SurfaceContainerHighest extends ColorPair {

    /**
     * Both colors are literals converted once, when this class initializes, and depend on no other
     * class.
     */
    public static final SurfaceContainerHighest instance =
            new SurfaceContainerHighest(
                    ColorKt.Color(4294961899L),
                    ColorKt.Color(4283714123L));

    public SurfaceContainerHighest(long first, long second) {
        super(first, second);
    }

    /**
     * Any SurfaceContainerHighest equals any other, even one built with different colors; null
     * gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SurfaceContainerHighest;
    }

    @Override
    public int hashCode() {
        return -1189647995;
    }

    @Override
    public String toString() {
        return "SurfaceContainerHighest";
    }
}
