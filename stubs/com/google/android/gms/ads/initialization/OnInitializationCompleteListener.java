// Stand-in for Google Mobile Ads (play-services-ads: the served 25.5.0 keeps its API in play-services-ads-api, not served): the initialisation callback.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
