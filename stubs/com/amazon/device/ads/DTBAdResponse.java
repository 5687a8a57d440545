// Stand-in for com.amazon.device.ads.DTBAdResponse (Amazon APS ads SDK, not served): a bid's key-values for the
// Google Ad Manager request. Nothing creates one here: the stand-in DTBAdRequest never answers.
package com.amazon.device.ads;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DTBAdResponse {
  public Map<String, List<String>> getDefaultDisplayAdsRequestCustomParams() {
    return Collections.emptyMap();
  }
}
