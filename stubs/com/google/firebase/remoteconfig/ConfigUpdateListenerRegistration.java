// Stand-in for com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration (firebase-config; see FirebaseRemoteConfig): what
// addOnConfigUpdateListener hands back to remove the listener again.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
  void remove();
}
