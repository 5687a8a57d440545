// Stand-in for the Synapse SDK's service notification (com.sybedor.synapse, only partly in the tree).
package com.sybedor.synapse.kddi.android.library.api.kddi.model;

import java.util.Objects;

public class ServiceNotification {
  private String serviceName;
  private String expiresAt;
  private boolean ignoreUnreadCountPerMenu;

  public String getServiceName() {
    return serviceName;
  }

  public String getExpiresAt() {
    return expiresAt;
  }

  public boolean isIgnoreUnreadCountPerMenu() {
    return ignoreUnreadCountPerMenu;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ServiceNotification)) return false;
    ServiceNotification other = (ServiceNotification) o;
    return ignoreUnreadCountPerMenu == other.ignoreUnreadCountPerMenu
        && Objects.equals(serviceName, other.serviceName)
        && Objects.equals(expiresAt, other.expiresAt);
  }

  @Override
  public int hashCode() {
    return Objects.hash(serviceName, expiresAt, ignoreUnreadCountPerMenu);
  }
}
