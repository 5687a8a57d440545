/*
 * Groups eight packed Compose color constants as static fields of an abstract class that declares
 * no instance members.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

public abstract class Palette {

    public static final long swatch1 = ColorKt.Color(0xFFFFB3B1L);
    /**
     * swatch2 and swatch6 are built from the same literal, so they hold equal values.
     */
    public static final long swatch2 = ColorKt.Color(0xFF000000L);
    public static final long swatch3 = ColorKt.Color(0xFFE8D6D5L);
    public static final long swatch4 = ColorKt.Color(0xFFFFF8F7L);
    public static final long swatch5 = ColorKt.Color(0xFF904A49L);
    public static final long swatch6 = ColorKt.Color(0xFF000000L);
    public static final long swatch7 = ColorKt.Color(0xFF1A1111L);
    public static final long swatch8 = ColorKt.Color(0xFF423736L);

}
