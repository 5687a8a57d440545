/*
 * Copies the long stored under au_id_token_expire in the legacy au_id_data preferences file into
 * the preferences from getPreferences(). clear does nothing.
 */
package app.prefs.migration;

import android.content.Context;
import android.content.SharedPreferences;

public final class AuIdDataMigration extends VersionedPreferenceStorage {
    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void migrate() {
        SharedPreferences $this$migrate$iv = getPreferences();
        SharedPreferences pref_old = context.getSharedPreferences("au_id_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = $this$migrate$iv.edit();
        SharedPreferences $this$migrate$iv2 = pref_old;
        // The copy happens only when the key exists, so the target stays without the entry
        // otherwise.
        if ($this$migrate$iv2.contains("au_id_token_expire")) {
            // getLong throws ClassCastException if the legacy value under this key is not a long.
            editor.putLong("au_id_token_expire", $this$migrate$iv2.getLong("au_id_token_expire", 0L));
        }
        editor.apply();
    }

    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void clear() {
    }

    public AuIdDataMigration(Context context, String name) {
        super(context, name);
    }
}
