// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException (firebase-config, not served).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
  public FirebaseRemoteConfigException(String message) {
    super(message);
  }
}
