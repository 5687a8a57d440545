/*
 * Defines the low surface container color pair as one shared instance with two fixed colors;
 * equals and hashCode ignore the colors.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

/**
 * 表面のコンテナ：下部。
 */
public final class SurfaceContainerLow extends ColorPair {

    /**
     * ColorKt.Color turns each ARGB literal into the Compose color long that the constructor
     * receives.
     */
    public static final SurfaceContainerLow instance =
            new SurfaceContainerLow(
                    ColorKt.Color(4294835196L),
                    ColorKt.Color(4280885794L));

    public SurfaceContainerLow(long first, long second) {
        super(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SurfaceContainerLow;
    }

    /**
     * The constant keeps hashing consistent with equals, under which every instance is equal to
     * every other.
     */
    @Override
    public int hashCode() {
        return -746490699;
    }

    @Override
    public String toString() {
        return "SurfaceContainerLow";
    }
}
