// Stand-in for com.google.firebase.remoteconfig.ConfigUpdate (firebase-config; see FirebaseRemoteConfig): the update a
// ConfigUpdateListener is handed; the app reads nothing from it.
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {
}
