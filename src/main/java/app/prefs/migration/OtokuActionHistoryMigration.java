/*
 * Copies the long stored under latest_showed_date in the legacy otoku_action_history file into the
 * preferences from getPreferences(). clear does nothing.
 */
package app.prefs.migration;

import android.content.Context;
import android.content.SharedPreferences;

public final class OtokuActionHistoryMigration extends VersionedPreferenceStorage {
    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void migrate() {
        SharedPreferences $this$migrate$iv = getPreferences();
        SharedPreferences pref_old = context.getSharedPreferences("otoku_action_history", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = $this$migrate$iv.edit();
        SharedPreferences $this$migrate$iv2 = pref_old;
        // A missing key is skipped, so the 0L default never reaches the target.
        if ($this$migrate$iv2.contains("latest_showed_date")) {
            editor.putLong("latest_showed_date", $this$migrate$iv2.getLong("latest_showed_date", 0L));
        }
        // apply is called even when nothing was put, which commits an empty edit.
        editor.apply();
    }

    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void clear() {
    }

    public OtokuActionHistoryMigration(Context context, String name) {
        super(context, name);
    }
}
