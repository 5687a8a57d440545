// Stand-in for com.google.android.gms.ads.AdListener (play-services-ads: the served 25.5.0 keeps its API in play-services-ads-api, not served): the ad events a banner reports.
// The stand-in views never load an ad, so nothing calls these; subclasses override the ones they need.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdClicked() {}

  public void onAdClosed() {}

  public void onAdFailedToLoad(LoadAdError error) {}

  public void onAdImpression() {}

  public void onAdLoaded() {}

  public void onAdOpened() {}

  public void onAdSwipeGestureClicked() {}
}
