// Stand-in for com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration (firebase-config, not served): what
// addOnConfigUpdateListener hands back to remove the listener again.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
  void remove();
}
