// Stand-in for the Synapse SDK's configuration (com.sybedor.synapse, only partly in the tree): the settings that
// the SDK's request code reads and the app sets.
package com.sybedor.synapse.kddi.android.library;

public final class SynapseConfig {
  private static String playAdvertisingId;
  private static boolean playLimitAdTrackingEnabled;

  private SynapseConfig() {}

  public static boolean isDebugMode() {
    return false;
  }

  public static boolean isEnglishLocale() {
    return false;
  }

  public static void setPlayAdvertisingId(String advertisingId, boolean limitAdTrackingEnabled) {
    playAdvertisingId = advertisingId;
    playLimitAdTrackingEnabled = limitAdTrackingEnabled;
  }

  public static String getPlayAdvertisingId() {
    return playAdvertisingId;
  }

  public static boolean isPlayLimitAdTrackingEnabled() {
    return playLimitAdTrackingEnabled;
  }
}
