/*
 * Defines the surface container color pair as one shared instance with two fixed colors; equals
 * and hashCode ignore both colors.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

/**
 * 表面のコンテナ。
 */
public final class SurfaceContainer extends ColorPair {

    /**
     * Both arguments are ARGB literals converted by ColorKt.Color, so no other class needs to
     * initialize first.
     */
    public static final SurfaceContainer instance =
            new SurfaceContainer(
                    ColorKt.Color(4294899447L),
                    ColorKt.Color(4283254086L));

    public SurfaceContainer(long first, long second) {
        super(first, second);
    }

    /**
     * Returns true for any SurfaceContainer; because the class is final, the sibling container
     * classes never match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SurfaceContainer;
    }

    @Override
    public int hashCode() {
        return 1393233439;
    }

    @Override
    public String toString() {
        return "SurfaceContainer";
    }
}
