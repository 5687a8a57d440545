// Stand-in for the Synapse SDK's entry point (com.sybedor.synapse, not served): the partner-app list and its unread
// notifications come from the SDK's server, which this stand-in does not reach; it answers an empty list and no
// unread notifications.
package com.sybedor.synapse.kddi.android.library;

import android.content.Context;

import java.util.ArrayList;

public final class Synapse {
  private Synapse() {}

  public static void loadList(Context context, SynapseListCallback callback) {
    callback.onLoadingListFinished(new ArrayList<SynapseAppItem>());
  }

  public static void loadUnreadNotification(Context context, SynapseNotificationCallback callback) {
    callback.onLoadingNotificationFinished(0);
  }
}
