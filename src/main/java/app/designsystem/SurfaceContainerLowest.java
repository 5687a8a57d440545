package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

/**
 * 表面のコンテナ：最下部。
 */
public final class SurfaceContainerLowest extends ColorPair {

    /**
     * The first color is shared with SurfacePrimaryColors.instance.first, and the second is local.
     * Changing that source changes this instance too.
     */
    public static final SurfaceContainerLowest instance =
            new SurfaceContainerLowest(
                    SurfacePrimaryColors.instance.first,
                    ColorKt.Color(4280293914L));

    public SurfaceContainerLowest(long first, long second) {
        super(first, second);
    }

    /**
     * Equality is by type only, so the stored colors are ignored.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SurfaceContainerLowest;
    }

    @Override
    public int hashCode() {
        return 636345521;
    }

    @Override
    public String toString() {
        return "SurfaceContainerLowest";
    }
}
