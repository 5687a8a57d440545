/*
 * Copies the string stored under user_raw in the legacy user_data file into the preferences from
 * getPreferences(). clear does nothing.
 */
package app.prefs.migration;

import android.content.Context;
import android.content.SharedPreferences;

public final class UserDataMigration extends VersionedPreferenceStorage {
    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void migrate() {
        SharedPreferences $this$migrate$iv = getPreferences();
        SharedPreferences pref_old = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = $this$migrate$iv.edit();
        SharedPreferences $this$migrate$iv2 = pref_old;
        // Only an existing key is copied. A missing one leaves the target unchanged.
        if ($this$migrate$iv2.contains("user_raw")) {
            String value = $this$migrate$iv2.getString("user_raw", "");
            // A null read is stored as an empty string.
            editor.putString("user_raw", value == null ? "" : value);
        }
        editor.apply();
    }

    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void clear() {
    }

    public UserDataMigration(Context context, String name) {
        super(context, name);
    }
}
