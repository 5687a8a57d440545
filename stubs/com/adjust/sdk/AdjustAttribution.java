// Stand-in for com.adjust.sdk.AdjustAttribution (adjust-android, not served): the attribution the SDK hands
// OnAttributionChangedListener; only the fields the app reads (campaign, adgroup, creative).
package com.adjust.sdk;

public class AdjustAttribution {
  public String campaign;
  public String adgroup;
  public String creative;
}
