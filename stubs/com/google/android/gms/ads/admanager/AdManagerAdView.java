// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdView (play-services-ads: the served 25.5.0 keeps its API in play-services-ads-api, not served): a banner
// view that never loads an ad; it keeps the ad unit id and ad size it is given, and load, pause, resume and destroy
// do nothing.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public final class AdManagerAdView extends FrameLayout {
  public AdManagerAdView(Context context) {
    super(context);
  }

  private String adUnitId;
  private AdSize adSize;

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public AdSize getAdSize() {
    return adSize;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  private AdListener adListener;

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdManagerAdRequest request) {}

  public void pause() {}

  public void resume() {}

  public void destroy() {}
}
