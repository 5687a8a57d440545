// Stand-in for com.amazon.device.ads.DTBAdNetwork (Amazon APS ads SDK, not served): the mediation network a bid is for.
package com.amazon.device.ads;

public enum DTBAdNetwork {
  GOOGLE_AD_MANAGER
}
