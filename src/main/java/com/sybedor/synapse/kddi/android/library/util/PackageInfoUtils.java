/*
 * Static helpers: a fixed version code, and an installed check that asks PackageManager for the
 * package's application info.
 */
package com.sybedor.synapse.kddi.android.library.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageInfoUtils {

  private PackageInfoUtils() {
  }

  public static int getVersionCode() {
    return 15;
  }

  public static boolean isInstalled(Context context, String packageName) {
    // A null context, a null or empty name, no package manager or an unknown package each give
    // false instead of throwing.
    if (context == null || StringUtils.isNullOrEmpty(packageName)) {
      return false;
    }
    PackageManager packageManager = context.getPackageManager();
    if (packageManager == null) {
      return false;
    }
    try {
      packageManager.getApplicationInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }
}
