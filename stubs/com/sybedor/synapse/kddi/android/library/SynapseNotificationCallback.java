// Stand-in for the Synapse SDK's unread-notification callback (com.sybedor.synapse, not served).
package com.sybedor.synapse.kddi.android.library;

public interface SynapseNotificationCallback {
  void onLoadingNotificationFinished(int count);
}
