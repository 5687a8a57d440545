/*
 * Copies the string stored under purchase_raw in the legacy purchase_data file into the
 * preferences from getPreferences(). clear does nothing.
 */
package app.prefs.migration;

import android.content.Context;
import android.content.SharedPreferences;

public final class PurchaseDataMigration extends VersionedPreferenceStorage {
    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void migrate() {
        SharedPreferences $this$migrate$iv = getPreferences();
        // Mode 0 is the value of Context.MODE_PRIVATE, so this opens the file just as the sibling
        // migrations do.
        SharedPreferences pref_old = context.getSharedPreferences("purchase_data", 0);
        SharedPreferences.Editor editor = $this$migrate$iv.edit();
        SharedPreferences $this$migrate$iv2 = pref_old;
        if ($this$migrate$iv2.contains("purchase_raw")) {
            String value = $this$migrate$iv2.getString("purchase_raw", "");
            // A null read becomes an empty string. A missing key writes nothing at all.
            editor.putString("purchase_raw", value == null ? "" : value);
        }
        editor.apply();
    }

    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void clear() {
    }

    public PurchaseDataMigration(Context context, String name) {
        super(context, name);
    }
}
