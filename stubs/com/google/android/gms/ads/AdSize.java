// Stand-in for com.google.android.gms.ads.AdSize (play-services-ads, not served): a width and height in dp.
package com.google.android.gms.ads;

public final class AdSize {
  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }
}
