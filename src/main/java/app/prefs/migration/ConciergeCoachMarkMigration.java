/*
 * Copies the boolean stored under is_showed_concierge_coach_mark in the legacy
 * concierge_coach_mark file into the preferences from getPreferences(). clear does nothing.
 */
package app.prefs.migration;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConciergeCoachMarkMigration extends VersionedPreferenceStorage {
    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void migrate() {
        SharedPreferences $this$migrate$iv = getPreferences();
        SharedPreferences pref_old = context.getSharedPreferences("concierge_coach_mark", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = $this$migrate$iv.edit();
        SharedPreferences $this$migrate$iv2 = pref_old;
        // A missing key writes nothing, so the target does not gain a false value it never had.
        if ($this$migrate$iv2.contains("is_showed_concierge_coach_mark")) {
            // The false default cannot apply, because the key was just found present.
            editor.putBoolean("is_showed_concierge_coach_mark", $this$migrate$iv2.getBoolean("is_showed_concierge_coach_mark", false));
        }
        editor.apply();
    }

    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void clear() {
    }

    public ConciergeCoachMarkMigration(Context context, String name) {
        super(context, name);
    }
}
