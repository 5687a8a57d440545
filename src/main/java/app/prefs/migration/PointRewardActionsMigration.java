/*
 * Copies the string stored under point_reward_actions_raw in the legacy point_reward_actions_data
 * file into the preferences from getPreferences(). clear leaves everything unchanged.
 */
package app.prefs.migration;

import android.content.Context;
import android.content.SharedPreferences;

public final class PointRewardActionsMigration extends VersionedPreferenceStorage {
    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void migrate() {
        SharedPreferences $this$migrate$iv = getPreferences();
        SharedPreferences pref_old = context.getSharedPreferences("point_reward_actions_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = $this$migrate$iv.edit();
        SharedPreferences $this$migrate$iv2 = pref_old;
        // The value is copied only when the key exists, so the empty default is never written for
        // a missing value.
        if ($this$migrate$iv2.contains("point_reward_actions_raw")) {
            String value = $this$migrate$iv2.getString("point_reward_actions_raw", "");
            // A null read is stored as an empty string.
            editor.putString("point_reward_actions_raw", value == null ? "" : value);
        }
        editor.apply();
    }

    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void clear() {
    }

    public PointRewardActionsMigration(Context context, String name) {
        super(context, name);
    }
}
