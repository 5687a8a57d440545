// Stand-in for com.google.android.gms.ads.LoadAdError (play-services-ads: the served 25.5.0 keeps its API in play-services-ads-api, not served): the error an ad load fails with.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
  public LoadAdError(int code, String message, String domain) {
    super(code, message, domain);
  }
}
