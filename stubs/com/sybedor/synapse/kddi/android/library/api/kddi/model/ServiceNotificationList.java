// Stand-in for the Synapse SDK's notification list and its JSON form (com.sybedor.synapse, only partly in the tree).
package com.sybedor.synapse.kddi.android.library.api.kddi.model;

import com.google.gson.Gson;
import java.util.List;

public class ServiceNotificationList {
  private List<ServiceNotification> serviceNotifications;

  public List<ServiceNotification> getServiceNotifications() {
    return serviceNotifications;
  }

  public void setServiceNotifications(List<ServiceNotification> serviceNotifications) {
    this.serviceNotifications = serviceNotifications;
  }

  public static String toJson(ServiceNotificationList list) {
    return new Gson().toJson(list);
  }

  public static ServiceNotificationList fromJson(String json) {
    return new Gson().fromJson(json, ServiceNotificationList.class);
  }
}
