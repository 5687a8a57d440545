// Stand-in for com.google.android.gms.analytics.Tracker (play-services-analytics: the served 17.0.0 keeps its classes in play-services-analytics-impl, not served; analytics is not
// rebuilt): keeps the fields set on it and sends nothing.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
  private final Map<String, String> fields = new HashMap<>();

  Tracker(String trackingId) {
    fields.put("&tid", trackingId);
  }

  public void set(String key, String value) {
    fields.put(key, value);
  }

  public String get(String key) {
    return fields.get(key);
  }

  public void send(Map<String, String> hit) {}
}
