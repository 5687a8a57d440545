/*
 * Copies the boolean stored under did_subscribe_mail_magazine in the legacy mail_magazine file
 * into the preferences from getPreferences(). clear does nothing.
 */
package app.prefs.migration;

import android.content.Context;
import android.content.SharedPreferences;

public final class MailMagazineMigration extends VersionedPreferenceStorage {
    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void migrate() {
        SharedPreferences $this$migrate$iv = getPreferences();
        SharedPreferences pref_old = context.getSharedPreferences("mail_magazine", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = $this$migrate$iv.edit();
        SharedPreferences $this$migrate$iv2 = pref_old;
        // Without this check, a missing key would be written as false.
        if ($this$migrate$iv2.contains("did_subscribe_mail_magazine")) {
            // getBoolean throws ClassCastException if the legacy value is not a boolean.
            editor.putBoolean("did_subscribe_mail_magazine", $this$migrate$iv2.getBoolean("did_subscribe_mail_magazine", false));
        }
        editor.apply();
    }

    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void clear() {
    }

    public MailMagazineMigration(Context context, String name) {
        super(context, name);
    }
}
