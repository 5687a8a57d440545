// Stand-in for com.amazon.device.ads.AdError (Amazon APS ads SDK, not served): the error a bid request fails with.
// Nothing creates one here: the stand-in DTBAdRequest never answers.
package com.amazon.device.ads;

public class AdError {
  public String getMessage() {
    return "";
  }
}
