// Stand-in for com.google.android.gms.ads.mediation.customevent.CustomEventBanner (play-services-ads: the served 25.5.0 keeps its API in play-services-ads-api, not served):
// a banner custom event that the mediation layer asks for an ad and tells of the host's lifecycle.
package com.google.android.gms.ads.mediation.customevent;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;

public interface CustomEventBanner {
  void requestBannerAd(
      Context context,
      CustomEventBannerListener listener,
      String serverParameter,
      AdSize size,
      MediationAdRequest mediationAdRequest,
      Bundle customEventExtras);

  void onDestroy();

  void onPause();

  void onResume();
}
