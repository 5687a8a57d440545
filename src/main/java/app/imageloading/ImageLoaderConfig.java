package app.imageloading;

import android.content.Context;
import android.graphics.Bitmap;

import coil.decode.j;
import coil.g_2;
import coil.p;
import coil.request.c;
import coil.util.h_2;

import ll.k_2;

import okhttp3.OkHttpClient;

public final class ImageLoaderConfig {
    public final Context context;
    public final OkHttpClient okHttpClient;

    public ImageLoaderConfig(Context context, OkHttpClient okHttpClient) {
        this.context = context;
        this.okHttpClient = okHttpClient;
    }

    public final p build() {
        // ImageLoader（Coil）の設定
        Context context = this.context;
        g_2 builder = new g_2(context);
        builder.e = new ll.g_2(this.okHttpClient);
        j policy = j.RESPECT_ALL;
        h_2 options = builder.f;
        // Rebuilds the options with the first four values kept and only the last one replaced by
        // RESPECT_ALL.
        builder.f = new h_2(options.a, options.b, options.c, options.d, policy);
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // Copies the default request options; the mask marks the fields that keep their current value
        builder.b = c.a(builder.b, null, 32703);
        // The two caches come from the same factory class and differ only in the 0 or 1 argument.
        builder.c = k_2.j(new CacheFactory(context, 0));
        builder.d_3 = k_2.j(new CacheFactory(context, 1));
        j0.a_2 requestOption = new j0.a_2(100);
        // This second copy layers requestOption onto the defaults set above, using a different
        // mask.
        builder.b = c.a(builder.b, requestOption, 32751);
        return builder.a();
    }
}
