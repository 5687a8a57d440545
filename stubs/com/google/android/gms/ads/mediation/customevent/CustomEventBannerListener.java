// Stand-in for com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener (play-services-ads: the served 25.5.0 keeps its
// API in play-services-ads-api, not served): what a banner custom event reports back to the mediation layer.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;
import com.google.android.gms.ads.AdError;

public interface CustomEventBannerListener {
  void onAdLoaded(View view);

  void onAdFailedToLoad(AdError error);

  void onAdClicked();
}
