// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException (firebase-config; see FirebaseRemoteConfig).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
  public FirebaseRemoteConfigException(String message) {
    super(message);
  }
}
