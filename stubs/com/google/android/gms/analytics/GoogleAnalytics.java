// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (play-services-analytics: the served 17.0.0 keeps its classes in play-services-analytics-impl, not served; analytics is
// not rebuilt): hands out trackers that send nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
  private static GoogleAnalytics instance;

  private GoogleAnalytics() {}

  public static synchronized GoogleAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new GoogleAnalytics();
    }
    return instance;
  }

  public Tracker newTracker(String trackingId) {
    return new Tracker(trackingId);
  }
}
