/*
 * Copies the string stored under active_concierge_list_raw in the legacy active_concierge_list
 * preferences file into the preferences returned by getPreferences(). clear leaves everything
 * unchanged.
 */
package app.prefs.migration;

import android.content.Context;
import android.content.SharedPreferences;

public final class ActiveConciergeListMigration extends VersionedPreferenceStorage {
    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void migrate() {
        SharedPreferences $this$migrate$iv = getPreferences();
        SharedPreferences pref_old = context.getSharedPreferences("active_concierge_list", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = $this$migrate$iv.edit();
        SharedPreferences $this$migrate$iv2 = pref_old;
        // The value is copied only when the key exists. A missing key leaves the target without an
        // entry rather than writing the empty default.
        if ($this$migrate$iv2.contains("active_concierge_list_raw")) {
            String value = $this$migrate$iv2.getString("active_concierge_list_raw", "");
            // A null read is stored as an empty string, so the target never receives null.
            editor.putString("active_concierge_list_raw", value == null ? "" : value);
        }
        editor.apply();
    }

    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void clear() {
    }

    public ActiveConciergeListMigration(Context context, String name) {
        super(context, name);
    }
}
