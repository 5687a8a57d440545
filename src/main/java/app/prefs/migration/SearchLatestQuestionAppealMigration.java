/*
 * Copies the boolean stored under is_showed_search_latest_question_appeal_raw in the legacy
 * is_showed_search_latest_question_appeal file into the preferences from getPreferences(). clear
 * does nothing.
 */
package app.prefs.migration;

import android.content.Context;
import android.content.SharedPreferences;

public final class SearchLatestQuestionAppealMigration extends VersionedPreferenceStorage {
    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void migrate() {
        SharedPreferences $this$migrate$iv = getPreferences();
        SharedPreferences pref_old = context.getSharedPreferences("is_showed_search_latest_question_appeal", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = $this$migrate$iv.edit();
        SharedPreferences $this$migrate$iv2 = pref_old;
        // A missing key writes nothing, so the target keeps its own state.
        if ($this$migrate$iv2.contains("is_showed_search_latest_question_appeal_raw")) {
            // The false default cannot apply once the key is known to exist. getBoolean throws
            // ClassCastException on a non-boolean value.
            editor.putBoolean("is_showed_search_latest_question_appeal_raw", $this$migrate$iv2.getBoolean("is_showed_search_latest_question_appeal_raw", false));
        }
        editor.apply();
    }

    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void clear() {
    }

    public SearchLatestQuestionAppealMigration(Context context, String name) {
        super(context, name);
    }
}
