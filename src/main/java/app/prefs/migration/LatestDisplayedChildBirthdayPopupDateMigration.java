/*
 * Copies the long stored under latest_displayed_child_birthday_add_popup_date_raw in the legacy
 * latest_displayed_child_birthday_add_popup_date file into the preferences from getPreferences().
 * clear does nothing.
 */
package app.prefs.migration;

import android.content.Context;
import android.content.SharedPreferences;

public final class LatestDisplayedChildBirthdayPopupDateMigration extends VersionedPreferenceStorage {
    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void migrate() {
        SharedPreferences $this$migrate$iv = getPreferences();
        SharedPreferences pref_old = context.getSharedPreferences("latest_displayed_child_birthday_add_popup_date", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = $this$migrate$iv.edit();
        SharedPreferences $this$migrate$iv2 = pref_old;
        // A missing key leaves the target untouched.
        if ($this$migrate$iv2.contains("latest_displayed_child_birthday_add_popup_date_raw")) {
            // The -1L default cannot take effect, because contains has just confirmed the key. The
            // stored long is copied exactly.
            editor.putLong("latest_displayed_child_birthday_add_popup_date_raw", $this$migrate$iv2.getLong("latest_displayed_child_birthday_add_popup_date_raw", -1L));
        }
        editor.apply();
    }

    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void clear() {
    }

    public LatestDisplayedChildBirthdayPopupDateMigration(Context context, String name) {
        super(context, name);
    }
}
