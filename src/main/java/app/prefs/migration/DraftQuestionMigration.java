/*
 * Copies the string stored under draft_question_raw in the legacy draft_question file into the
 * preferences from getPreferences(). clear leaves everything unchanged.
 */
package app.prefs.migration;

import android.content.Context;
import android.content.SharedPreferences;

public final class DraftQuestionMigration extends VersionedPreferenceStorage {
    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void migrate() {
        SharedPreferences $this$migrate$iv = getPreferences();
        SharedPreferences pref_old = context.getSharedPreferences("draft_question", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = $this$migrate$iv.edit();
        SharedPreferences $this$migrate$iv2 = pref_old;
        // Only an existing key is copied. Otherwise the target keeps whatever it already held
        // under this key.
        if ($this$migrate$iv2.contains("draft_question_raw")) {
            String value = $this$migrate$iv2.getString("draft_question_raw", "");
            // A null read becomes an empty string before it is stored.
            editor.putString("draft_question_raw", value == null ? "" : value);
        }
        editor.apply();
    }

    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void clear() {
    }

    public DraftQuestionMigration(Context context, String name) {
        super(context, name);
    }
}
