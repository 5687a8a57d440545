package app.imageloading;

import android.content.Context;
import android.graphics.Bitmap;

import coil.ImageLoader;
import coil.decode.ExifOrientationPolicy;
import coil.disk.DiskCache;
import coil.memory.MemoryCache;

import okhttp3.OkHttpClient;

import java.io.File;

public final class ImageLoaderConfig {
    public final Context context;
    public final OkHttpClient okHttpClient;

    public ImageLoaderConfig(Context context, OkHttpClient okHttpClient) {
        this.context = context;
        this.okHttpClient = okHttpClient;
    }

    public final ImageLoader build() {
        // ImageLoader（Coil）の設定
        Context context = this.context;
        return new ImageLoader.Builder(context)
                .okHttpClient(this.okHttpClient)
                // Every EXIF orientation is applied, not only the ones the decoder handles by itself.
                .bitmapFactoryExifOrientationPolicy(ExifOrientationPolicy.RESPECT_ALL)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                // The memory and disk caches are built on first use.
                .memoryCache(() -> new MemoryCache.Builder(context).build())
                .diskCache(() -> new DiskCache.Builder().directory(new File(context.getCacheDir(), "image_cache")).build())
                .crossfade(100)
                .build();
    }
}
