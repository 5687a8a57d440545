/*
 * Crops a bitmap to a centered circle whose diameter is its shorter side. All instances compare
 * equal and share one class-name cache key, so any two are interchangeable as keys.
 */
package app.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import g0.Size2;

public final class CircleCropTransformation implements BitmapTransformation {
    public final String cacheKey = CircleCropTransformation.class.getName();

    @Override
    public final Bitmap transform(Bitmap bitmap, Size2 size) {
        // Flags 3 enable antialiasing and bitmap filtering.
        Paint paint = new Paint(3);
        // For 200x100 input, min is 100 and the radius 50, so the bitmap draws at (-50, 0),
        // keeping its central square.
        int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
        float min2 = min / 2.0f;
        Bitmap.Config config = bitmap.getConfig();
        Bitmap createBitmap = Bitmap.createBitmap(min, min, config == null ? Bitmap.Config.ARGB_8888 : config);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawCircle(min2, min2, min2, paint);
        // SRC_IN keeps source pixels only where the circle was drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, min2 - (bitmap.getWidth() / 2.0f), min2 - (bitmap.getHeight() / 2.0f), paint);
        return createBitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CircleCropTransformation;
    }

    @Override
    public final String getCacheKey() {
        return this.cacheKey;
    }

    public final int hashCode() {
        return CircleCropTransformation.class.hashCode();
    }
}
