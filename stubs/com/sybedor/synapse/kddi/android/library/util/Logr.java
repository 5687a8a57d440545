// Stand-in for the Synapse SDK's logger (com.sybedor.synapse, only partly in the tree): writes to Logcat.
package com.sybedor.synapse.kddi.android.library.util;

import android.util.Log;

public final class Logr {
  private static final String TAG = "Synapse";

  private Logr() {}

  public static void d(String tag, String message) {
    Log.d(tag, message);
  }

  public static void w(String tag, String message) {
    Log.w(tag, message);
  }

  public static void e(String message) {
    Log.e(TAG, message);
  }
}
