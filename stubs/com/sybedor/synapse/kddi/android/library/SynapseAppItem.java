// Stand-in for the Synapse SDK's app item (com.sybedor.synapse, not served): one partner app of the drawer's list,
// with the members the drawer's adapter reads.
package com.sybedor.synapse.kddi.android.library;

import java.util.List;

public class SynapseAppItem {
  private final String appName;
  private final List<String> notificationTextList;
  private final String lightIconUrl;
  private final int unreadNotificationCount;

  public SynapseAppItem(String appName, List<String> notificationTextList, String lightIconUrl,
      int unreadNotificationCount) {
    this.appName = appName;
    this.notificationTextList = notificationTextList;
    this.lightIconUrl = lightIconUrl;
    this.unreadNotificationCount = unreadNotificationCount;
  }

  public String getAppName() {
    return appName;
  }

  public List<String> getNotificationTextList() {
    return notificationTextList;
  }

  public String getLightIconUrl() {
    return lightIconUrl;
  }

  public int getUnreadNotificationCount() {
    return unreadNotificationCount;
  }
}
