// Stand-in for the au ID login SDK's logger (com.lanretix.android.ast.client, only partly in the tree; sign-in is
// not rebuilt): writes to Logcat.
package com.lanretix.android.ast.client;

import android.util.Log;

public final class LogUtil {
  private LogUtil() {}

  public static void d(String tag, String message) {
    Log.d(tag, message);
  }

  public static void dTrace(String tag, String message) {
    Log.d(tag, message);
  }

  public static void i(String tag, String message) {
    Log.i(tag, message);
  }

  public static void e(String tag, String message) {
    Log.e(tag, message);
  }

  public static void printStackTrace(Throwable error) {
    Log.w("ast", error);
  }
}
