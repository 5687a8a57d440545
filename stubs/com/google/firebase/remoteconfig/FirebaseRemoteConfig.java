// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (com.google.firebase:firebase-config, which the
// registry's package list names not served: no version listed, those tried refused; no build file pulls it): there is no
// config server, so a fetch brings no values and every key reads as its in-app default (setDefaultsAsync, the values the
// config server would give) or else the library's static default ("", false, 0).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;

public class FirebaseRemoteConfig {
  private static FirebaseRemoteConfig instance;

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  /** Answers whether fetched values were newly activated: none are ever fetched. */
  public Task<Boolean> activate() {
    return Tasks.forResult(false);
  }

  public Task<Boolean> fetchAndActivate() {
    return activate();
  }

  private final Map<String, String> defaults = new java.util.concurrent.ConcurrentHashMap<>();

  /** The in-app defaults, which replace the ones set before (as the library's setDefaultsAsync does). */
  public Task<Void> setDefaultsAsync(Map<String, Object> values) {
    defaults.clear();
    values.forEach((key, value) -> defaults.put(key, String.valueOf(value)));
    return Tasks.forResult(null);
  }

  public String getString(String key) {
    return defaults.getOrDefault(key, "");
  }

  public boolean getBoolean(String key) {
    return new FirebaseRemoteConfigValue(getString(key)).asBoolean();
  }

  public long getLong(String key) {
    return new FirebaseRemoteConfigValue(getString(key)).asLong();
  }

  /** Every active key with its value: none. */
  public Map<String, FirebaseRemoteConfigValue> getAll() {
    return Collections.emptyMap();
  }

  /** No real-time update ever comes without a config server, so [listener] is never called. */
  public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
    return () -> { };
  }
}
