// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (firebase-config; see FirebaseRemoteConfig): one
// config value as its string, read as the real class reads it.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigValue {
  private final String value;

  FirebaseRemoteConfigValue(String value) {
    this.value = value;
  }

  public String asString() {
    return value;
  }

  public boolean asBoolean() {
    String v = value.trim().toLowerCase(java.util.Locale.ROOT);
    return v.equals("1") || v.equals("true") || v.equals("t") || v.equals("yes") || v.equals("y") || v.equals("on");
  }

  public long asLong() {
    try {
      return Long.parseLong(value.trim());
    } catch (NumberFormatException e) {
      return 0L;
    }
  }
}
