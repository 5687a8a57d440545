// Stand-in for com.adjust.sdk.AdjustEvent (adjust-android, not served): an event named by its token.
package com.adjust.sdk;

public class AdjustEvent {
  private final String eventToken;

  public AdjustEvent(String eventToken) {
    this.eventToken = eventToken;
  }

  public String getEventToken() {
    return eventToken;
  }
}
