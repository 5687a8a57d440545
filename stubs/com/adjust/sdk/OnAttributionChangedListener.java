// Stand-in for com.adjust.sdk.OnAttributionChangedListener (adjust-android, not served). The stand-in SDK
// never calls it.
package com.adjust.sdk;

public interface OnAttributionChangedListener {
  void onAttributionChanged(AdjustAttribution attribution);
}
