/*
 * Copies the boolean stored under navigation_image_tapped in the legacy navigation_gesture file
 * into the preferences from getPreferences(). clear does nothing.
 */
package app.prefs.migration;

import android.content.Context;
import android.content.SharedPreferences;

public final class NavigationGestureMigration extends VersionedPreferenceStorage {
    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void migrate() {
        SharedPreferences $this$migrate$iv = getPreferences();
        SharedPreferences pref_old = context.getSharedPreferences("navigation_gesture", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = $this$migrate$iv.edit();
        SharedPreferences $this$migrate$iv2 = pref_old;
        // A missing key leaves the target without an entry, so no false is invented.
        if ($this$migrate$iv2.contains("navigation_image_tapped")) {
            editor.putBoolean("navigation_image_tapped", $this$migrate$iv2.getBoolean("navigation_image_tapped", false));
        }
        // The edit is applied even when empty. The legacy file is only read.
        editor.apply();
    }

    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void clear() {
    }

    public NavigationGestureMigration(Context context, String name) {
        super(context, name);
    }
}
