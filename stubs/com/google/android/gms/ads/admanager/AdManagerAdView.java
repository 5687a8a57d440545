// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdView (play-services-ads, not served): a banner
// view that never loads an ad; it has no ad unit id and no ad size, and load, pause, resume and destroy do nothing.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public final class AdManagerAdView extends FrameLayout {
  public AdManagerAdView(Context context) {
    super(context);
  }

  public String getAdUnitId() {
    return null;
  }

  public AdSize getAdSize() {
    return null;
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
