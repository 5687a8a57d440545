// Stand-in for Google Mobile Ads (play-services-ads: the served 25.5.0 keeps its API in play-services-ads-api, not served): the SDK's internal client singleton, under
// the name the app's code calls (d() = the instance, e(context, listener) = MobileAds.initialize, g = the
// request settings). It loads no ads: initialising answers at once, with no adapters.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class zzex {
    private static final zzex INSTANCE = new zzex();

    /** The request settings; they exist from the start. */
    public final Object g = new Object();

    public static zzex d() {
        return INSTANCE;
    }

    public void e(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(InitializationStatus.EMPTY);
        }
    }
}
