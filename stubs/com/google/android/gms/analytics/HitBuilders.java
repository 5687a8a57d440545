// Stand-in for com.google.android.gms.analytics.HitBuilders (play-services-analytics: the served 17.0.0 keeps its classes in play-services-analytics-impl, not served; analytics is not
// rebuilt): builds a hit's parameter map.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
  public static class HitBuilder<T extends HitBuilder<T>> {
    private final Map<String, String> map = new HashMap<>();

    @SuppressWarnings("unchecked")
    public final T set(String name, String value) {
      // A null name is stored here as a key like any other, unlike Google Analytics, which skips
      // it and logs a warning.
      map.put(name, value);
      return (T) this;
    }

    public T setCustomDimension(int index, String dimension) {
      return set("&cd" + index, dimension);
    }

    public Map<String, String> build() {
      return new HashMap<>(map);
    }
  }

  public static class EventBuilder extends HitBuilder<EventBuilder> {
    public EventBuilder() {
      set("&t", "event");
    }
  }

  public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
    public ScreenViewBuilder() {
      set("&t", "screenview");
    }
  }

  public static class ExceptionBuilder extends HitBuilder<ExceptionBuilder> {
    public ExceptionBuilder() {
      set("&t", "exception");
    }

    public ExceptionBuilder setDescription(String description) {
      return set("&exd", description);
    }

    public ExceptionBuilder setFatal(boolean fatal) {
      return set("&exf", fatal ? "1" : "0");
    }
  }
}
