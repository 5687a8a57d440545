// Stand-in for com.google.firebase.remoteconfig.ConfigUpdate (firebase-config, not served): the update a
// ConfigUpdateListener is handed; the app reads nothing from it.
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {
}
