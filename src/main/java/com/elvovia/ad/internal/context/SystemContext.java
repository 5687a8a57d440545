/*
 * Wraps a single SystemInfo reference that is set once in the constructor and cannot be
 * reassigned.
 */
package com.elvovia.ad.internal.context;

import com.elvovia.ad.internal.system.SystemInfo;

public final class SystemContext {
  public final SystemInfo systemContext;

  public SystemContext(SystemInfo systemContext) {
    this.systemContext = systemContext;
  }
}
