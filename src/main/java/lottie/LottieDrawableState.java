/*
 * Captures, at construction, the Context and font map a drawable needs, taking both from its
 * callback when that callback is a View.
 */
package lottie;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import logging.Logger;

public final class LottieDrawableState {
    public static final Object LOCK = new Object();
    public final Map fontMap;
    public final Context context;
    public final String imageAssetsFolder;

    public LottieDrawableState(Drawable.Callback callback, HashMap map) {
        if (!TextUtils.isEmpty(null)) {
            throw null;
        }
        this.imageAssetsFolder = null;
        // A non-View callback logs a warning and gets a null context and a fresh empty map, so the
        // map passed in is not kept.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.fontMap = new HashMap();
            this.context = null;
        } else {
            this.context = ((View) callback).getContext();
            this.fontMap = map;
        }
    }
}
