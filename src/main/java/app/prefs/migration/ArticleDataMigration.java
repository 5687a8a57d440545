/*
 * Copies the long stored under article_showed_latest_date in the legacy article_data preferences
 * file into the preferences from getPreferences(). clear does nothing.
 */
package app.prefs.migration;

import android.content.Context;
import android.content.SharedPreferences;

public final class ArticleDataMigration extends VersionedPreferenceStorage {
    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void migrate() {
        SharedPreferences $this$migrate$iv = getPreferences();
        SharedPreferences pref_old = context.getSharedPreferences("article_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = $this$migrate$iv.edit();
        SharedPreferences $this$migrate$iv2 = pref_old;
        // Absent keys are skipped, so the 0L default is never written to the target. The legacy
        // file is only read; nothing is removed from it.
        if ($this$migrate$iv2.contains("article_showed_latest_date")) {
            editor.putLong("article_showed_latest_date", $this$migrate$iv2.getLong("article_showed_latest_date", 0L));
        }
        // apply runs even when nothing was put, which commits an empty edit.
        editor.apply();
    }

    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void clear() {
    }

    public ArticleDataMigration(Context context, String name) {
        super(context, name);
    }
}
