/*
 * Gathers fallback tones as static Compose color longs on an abstract holder that has only static
 * fields, so callers read them as FallbackColors.toneNN without any instance. Each value comes
 * from ColorKt.Color applied to a hex ARGB literal and is fixed at class initialization.
 */
package app.designsystem;

import androidx.compose.ui.graphics.ColorKt;

/**
 * フォールバック・カラー。
 */
public abstract class FallbackColors {

    /**
     * Many tones repeat. tone00, tone04, tone09 and tone11 share one value. tone01, tone03,
     * tone05, tone07 and tone16 share another. tone02, tone06 and tone12 share a third. tone08
     * with tone14, and tone10 with tone13, also match. Editing one literal leaves its twins
     * unchanged.
     */
    public static final long tone00 =
            ColorKt.Color(0xffffffffL);

    public static final long tone01 =
            ColorKt.Color(0xff222222L);

    public static final long tone02 =
            ColorKt.Color(0xff999999L);

    public static final long tone03 =
            ColorKt.Color(0xff222222L);

    public static final long tone04 =
            ColorKt.Color(0xffffffffL);

    public static final long tone05 =
            ColorKt.Color(0xff222222L);

    public static final long tone06 =
            ColorKt.Color(0xff999999L);

    public static final long tone07 =
            ColorKt.Color(0xff222222L);

    public static final long tone08 =
            ColorKt.Color(0xff201a1aL);

    public static final long tone09 =
            ColorKt.Color(0xffffffffL);

    public static final long tone10 =
            ColorKt.Color(0xff292222L);

    public static final long tone11 =
            ColorKt.Color(0xffffffffL);

    public static final long tone12 =
            ColorKt.Color(0xff999999L);

    public static final long tone13 =
            ColorKt.Color(0xff292222L);

    public static final long tone14 =
            ColorKt.Color(0xff201a1aL);

    /**
     * tone15 and tone17 are the only tones whose values appear just once.
     */
    public static final long tone15 =
            ColorKt.Color(0xfffcfaf7L);

    public static final long tone16 =
            ColorKt.Color(0xff222222L);

    public static final long tone17 =
            ColorKt.Color(0xff756248L);
}
