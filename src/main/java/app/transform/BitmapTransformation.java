/*
 * Contract for bitmap transforms, each giving a key for cache lookup.
 */
package app.transform;

import android.graphics.Bitmap;

import g0.Size2;

public interface BitmapTransformation {
    Bitmap transform(Bitmap bitmap, Size2 size);

    String getCacheKey();
}
