/*
 * Copies the long stored under latest_displayed_article_video_tab_date_raw in the legacy file of
 * the same name into the preferences from getPreferences(). clear does nothing.
 */
package app.prefs.migration;

import android.content.Context;
import android.content.SharedPreferences;

public final class LatestDisplayedArticleVideoTabDateMigration extends VersionedPreferenceStorage {
    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void migrate() {
        SharedPreferences $this$migrate$iv = getPreferences();
        SharedPreferences pref_old = context.getSharedPreferences("latest_displayed_article_video_tab_date", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = $this$migrate$iv.edit();
        SharedPreferences $this$migrate$iv2 = pref_old;
        // The copy happens only when the key exists, so the 0L default is never written for a
        // missing value.
        if ($this$migrate$iv2.contains("latest_displayed_article_video_tab_date_raw")) {
            // getLong throws ClassCastException if the stored value is not a long.
            editor.putLong("latest_displayed_article_video_tab_date_raw", $this$migrate$iv2.getLong("latest_displayed_article_video_tab_date_raw", 0L));
        }
        editor.apply();
    }

    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void clear() {
    }

    public LatestDisplayedArticleVideoTabDateMigration(Context context, String name) {
        super(context, name);
    }
}
