/*
 * Defines the high surface container color pair as one shared instance with two fixed colors;
 * instances are equal by class alone.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

/**
 * 表面のコンテナ：上部。
 */
public final class SurfaceContainerHigh extends ColorPair {

    /**
     * Each literal goes through ColorKt.Color to become the packed long passed on to ColorPair.
     */
    public static final SurfaceContainerHigh instance =
            new SurfaceContainerHigh(
                    ColorKt.Color(4294963956L),
                    ColorKt.Color(4283517001L));

    public SurfaceContainerHigh(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SurfaceContainerHigh;
    }

    /**
     * A single constant hash stays consistent with equals, which treats every instance as equal.
     */
    @Override
    public int hashCode() {
        return -1666500511;
    }

    @Override
    public String toString() {
        return "SurfaceContainerHigh";
    }
}
