// Stand-in for the Synapse SDK's analytics (com.sybedor.synapse, not served): sends nothing.
package com.sybedor.synapse.kddi.android.library;

import android.content.Context;

public final class SynapseAnalytics {
  private SynapseAnalytics() {}

  public static void send(Context context) {}

  public static void trackSideMenuOpenedEvent(Context context) {}
}
