// Stand-in for com.amazon.device.ads.DTBAdRequest (Amazon APS ads SDK, not served): a do-nothing bid request; it keeps
// the sizes it is given and loadAd never answers (no bid, as with the SDK off).
package com.amazon.device.ads;

import java.util.Arrays;
import java.util.List;

public class DTBAdRequest {
  private final DTBAdNetworkInfo networkInfo;
  private List<DTBAdSize> sizes;

  public DTBAdRequest(DTBAdNetworkInfo networkInfo) {
    this.networkInfo = networkInfo;
  }

  public void setSizes(DTBAdSize... sizes) {
    this.sizes = Arrays.asList(sizes);
  }

  public void loadAd(DTBAdCallback callback) {}
}
