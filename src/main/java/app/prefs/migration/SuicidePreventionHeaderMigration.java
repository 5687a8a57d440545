/*
 * Copies the long stored under suicide_prevention_header_closed_date_raw in the legacy
 * suicide_prevention_header_closed_date file into the preferences from getPreferences(). clear
 * does nothing.
 */
package app.prefs.migration;

import android.content.Context;
import android.content.SharedPreferences;

public final class SuicidePreventionHeaderMigration extends VersionedPreferenceStorage {
    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void migrate() {
        SharedPreferences $this$migrate$iv = getPreferences();
        SharedPreferences pref_old = context.getSharedPreferences("suicide_prevention_header_closed_date", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = $this$migrate$iv.edit();
        SharedPreferences $this$migrate$iv2 = pref_old;
        // The copy happens only when the key is present, so the -1L default is never written.
        if ($this$migrate$iv2.contains("suicide_prevention_header_closed_date_raw")) {
            editor.putLong("suicide_prevention_header_closed_date_raw", $this$migrate$iv2.getLong("suicide_prevention_header_closed_date_raw", -1L));
        }
        // apply commits even an empty edit. The legacy file is left as it was.
        editor.apply();
    }

    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void clear() {
    }

    public SuicidePreventionHeaderMigration(Context context, String name) {
        super(context, name);
    }
}
