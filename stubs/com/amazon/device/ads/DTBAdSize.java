// Stand-in for com.amazon.device.ads.DTBAdSize (Amazon APS ads SDK, not served): a slot size and its slot UUID, which
// only the ad server (not rebuilt) would read.
package com.amazon.device.ads;

public class DTBAdSize {
  public DTBAdSize(int width, int height, String slotUUID) {
  }
}
