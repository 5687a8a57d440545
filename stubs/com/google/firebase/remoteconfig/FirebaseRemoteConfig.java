// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config): there is no config server, so
// a fetch brings no values and every key reads as the library's static default ("", false, 0). The registry serves
// firebase-config only in firebase-perf's graph (21.5.0); tried in its place, its fetchAndActivate fails here with no
// server, the app's A/B pipeline passes that failure on, and a returning user's start stays on the root screen.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseRemoteConfig {
  private static FirebaseRemoteConfig instance;

  private final Map<String, String> fetched = new HashMap<>();
  private final Map<String, String> active = new HashMap<>();
  private final List<ConfigUpdateListener> updateListeners = new ArrayList<>();

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  /** Answers whether fetched values were newly activated. */
  public synchronized Task<Boolean> activate() {
    boolean changed = !fetched.equals(active);
    active.clear();
    active.putAll(fetched);
    return Tasks.forResult(changed);
  }

  public Task<Boolean> fetchAndActivate() {
    return activate();
  }

  public synchronized String getString(String key) {
    String value = active.get(key);
    return value == null ? "" : value;
  }

  public boolean getBoolean(String key) {
    return new FirebaseRemoteConfigValue(getString(key)).asBoolean();
  }

  public long getLong(String key) {
    return new FirebaseRemoteConfigValue(getString(key)).asLong();
  }

  /** Every active key with its value. */
  public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
    Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
    for (Map.Entry<String, String> entry : active.entrySet()) {
      all.put(entry.getKey(), new FirebaseRemoteConfigValue(entry.getValue()));
    }
    return all;
  }

  /** Keeps [listener] for real-time updates (none come without a config server) until the registration is removed. */
  public synchronized ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
    updateListeners.add(listener);
    return () -> {
      synchronized (this) {
        updateListeners.remove(listener);
      }
    };
  }
}
