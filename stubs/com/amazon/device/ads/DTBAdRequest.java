// Stand-in for com.amazon.device.ads.DTBAdRequest (Amazon APS ads SDK, not served): a do-nothing bid request; loadAd
// never answers (no bid, as with the SDK off).
package com.amazon.device.ads;

public class DTBAdRequest {
  public DTBAdRequest(DTBAdNetworkInfo networkInfo) {
  }

  public void setSizes(DTBAdSize... sizes) {
  }

  public void loadAd(DTBAdCallback callback) {}
}
