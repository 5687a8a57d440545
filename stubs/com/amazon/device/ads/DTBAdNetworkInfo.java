// Stand-in for com.amazon.device.ads.DTBAdNetworkInfo (Amazon APS ads SDK, not served): wraps the mediation network.
package com.amazon.device.ads;

public class DTBAdNetworkInfo {
  private final DTBAdNetwork network;

  public DTBAdNetworkInfo(DTBAdNetwork network) {
    this.network = network;
  }

  public DTBAdNetwork getNetwork() {
    return network;
  }
}
