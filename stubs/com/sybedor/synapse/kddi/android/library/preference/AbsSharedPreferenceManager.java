// Stand-in for the Synapse SDK's SharedPreferences base (com.sybedor.synapse, only partly in the tree).
package com.sybedor.synapse.kddi.android.library.preference;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class AbsSharedPreferenceManager {
  private final SharedPreferences preferences;

  protected AbsSharedPreferenceManager(Context context, String name) {
    preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
  }

  public void deleteAll() {
    preferences.edit().clear().apply();
  }

  protected String getString(String key) {
    return preferences.getString(key, null);
  }

  protected void saveString(String key, String value) {
    preferences.edit().putString(key, value).apply();
  }

  protected long getLong(String key, long defaultValue) {
    return preferences.getLong(key, defaultValue);
  }

  protected void saveLong(String key, long value) {
    preferences.edit().putLong(key, value).apply();
  }
}
