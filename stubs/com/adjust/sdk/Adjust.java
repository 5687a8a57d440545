// Stand-in for com.adjust.sdk.Adjust (adjust-android, not served): attribution tracking is not rebuilt, so
// events and lifecycle calls are accepted and dropped.
package com.adjust.sdk;

public final class Adjust {
  private Adjust() {}

  public static void trackEvent(AdjustEvent event) {}

  public static void onResume() {}

  public static void onPause() {}
}
