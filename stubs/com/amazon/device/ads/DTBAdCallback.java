// Stand-in for com.amazon.device.ads.DTBAdCallback (Amazon APS ads SDK, not served): a bid request's answer.
package com.amazon.device.ads;

public interface DTBAdCallback {
  void onFailure(AdError adError);

  void onSuccess(DTBAdResponse dtbAdResponse);
}
