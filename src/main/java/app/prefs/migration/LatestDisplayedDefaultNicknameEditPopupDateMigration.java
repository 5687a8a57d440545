/*
 * Copies the long stored under latest_displayed_default_nickname_edit_popup_date_raw in the legacy
 * latest_displayed_default_nickname_edit_popup_date file into the preferences from
 * getPreferences(). clear does nothing.
 */
package app.prefs.migration;

import android.content.Context;
import android.content.SharedPreferences;

public final class LatestDisplayedDefaultNicknameEditPopupDateMigration extends VersionedPreferenceStorage {
    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void migrate() {
        SharedPreferences $this$migrate$iv = getPreferences();
        SharedPreferences pref_old = context.getSharedPreferences("latest_displayed_default_nickname_edit_popup_date", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = $this$migrate$iv.edit();
        SharedPreferences $this$migrate$iv2 = pref_old;
        // A missing key writes nothing, so no -1L placeholder appears in the target.
        if ($this$migrate$iv2.contains("latest_displayed_default_nickname_edit_popup_date_raw")) {
            // The stored long passes through unchanged. For example, a stored 5 is written as 5.
            editor.putLong("latest_displayed_default_nickname_edit_popup_date_raw", $this$migrate$iv2.getLong("latest_displayed_default_nickname_edit_popup_date_raw", -1L));
        }
        editor.apply();
    }

    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void clear() {
    }

    public LatestDisplayedDefaultNicknameEditPopupDateMigration(Context context, String name) {
        super(context, name);
    }
}
