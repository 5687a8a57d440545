/*
 * A Paint whose mode field, fixed at construction, decides whether setAlpha clamps to 0..255 and
 * whether setTextLocales is ignored; the no-argument and PorterDuff constructors set mode 0, the
 * (flags, mode) one takes any value.
 */
package ui.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;


public final class CompatPaint extends Paint {
    public final int mode;

    public CompatPaint() {
        super();
        this.mode = 0;
    }

    public CompatPaint(PorterDuff.Mode mode) {
        super(Paint.ANTI_ALIAS_FLAG);
        this.mode = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint(int flags, int mode) {
        super(flags);
        this.mode = mode;
    }

    @Override
    public void setAlpha(int alpha) {
        switch (mode) {
            case 0:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    // Below API 30 the clamped alpha is written into the color's top byte.
                    int color = getColor();
                    // For example alpha 300 clamps to 255, so color 0x80FF0000 becomes 0xFFFF0000;
                    // alpha -5 becomes 0, keeping only the RGB bits.
                    setColor(Math.max(0, Math.min(255, alpha)) << 24 | color & 0xFFFFFF);
                } else {
                    super.setAlpha(Math.max(0, Math.min(255, alpha)));
                }
                break;
            default:
                // Non-zero modes pass alpha to Paint unclamped.
                super.setAlpha(alpha);
                break;
        }
    }

    @Override
    public void setTextLocales(LocaleList locales) {
        switch (mode) {
            case 0:
                // Mode 0 ignores text locales.
                break;
            default:
                super.setTextLocales(locales);
                break;
        }
    }

    private void applyLocales(LocaleList locales) {
    }
}
