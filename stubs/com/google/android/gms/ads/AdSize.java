// Stand-in for com.google.android.gms.ads.AdSize (play-services-ads: the served 25.5.0 keeps its API in play-services-ads-api, not served): a width and height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
  /** The standard 320x50 banner. */
  public static final AdSize BANNER = new AdSize(320, 50);

  /** The 320x100 large banner. */
  public static final AdSize LARGE_BANNER = new AdSize(320, 100);

  /** The 300x250 medium rectangle. */
  public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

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

  public int getWidthInPixels(Context context) {
    return Math.round(width * context.getResources().getDisplayMetrics().density);
  }

  public int getHeightInPixels(Context context) {
    return Math.round(height * context.getResources().getDisplayMetrics().density);
  }
}
