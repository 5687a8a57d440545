// Stand-in for com.adjust.sdk.OnDeeplinkResponseListener (adjust-android, not served): answers whether the SDK
// should open a deferred deep link itself. The stand-in SDK never calls it.
package com.adjust.sdk;

import android.net.Uri;

public interface OnDeeplinkResponseListener {
  boolean launchReceivedDeeplink(Uri deeplink);
}
