// Stand-in for com.amazon.device.ads.DTBAdNetworkInfo (Amazon APS ads SDK, not served): wraps the mediation network,
// which only the ad server (not rebuilt) would read.
package com.amazon.device.ads;

public class DTBAdNetworkInfo {
  public DTBAdNetworkInfo(DTBAdNetwork network) {
  }
}
