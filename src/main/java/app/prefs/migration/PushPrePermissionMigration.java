/*
 * Moves push pre-permission data in two stages. migrate copies
 * push_notification_pre_permission_raw from the legacy unprefixed file into a file named with the
 * package-name prefix. clear then copies that prefixed value into the preferences from
 * getPreferences(), together with the default preferences' CustomContentLog, renamed to
 * received_push_notification_hash_list. For a value read from the legacy file to reach
 * getPreferences(), migrate must run before clear. apply updates the in-process SharedPreferences
 * for a file name immediately, so clear sees migrate's write even before it reaches disk.
 */
package app.prefs.migration;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PushPrePermissionMigration extends VersionedPreferenceStorage {
    // Copies the legacy file into the package-prefixed one.
    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void migrate() {
        // This target is built from the package name, not from getPreferences(). It is the same
        // file that clear later reads.
        SharedPreferences $this$migrate$iv = context.getSharedPreferences(context.getPackageName() + ".push_notification_pre_permission", 0);
        SharedPreferences pref_old = context.getSharedPreferences("push_notification_pre_permission", Context.MODE_PRIVATE);
        // Without the key, migrate writes nothing and the prefixed file stays as it was.
        if (pref_old.contains("push_notification_pre_permission_raw")) {
            String value = pref_old.getString("push_notification_pre_permission_raw", "");
            $this$migrate$iv.edit().putString("push_notification_pre_permission_raw", value == null ? "" : value).apply();
        }
    }

    // Copies the package-prefixed file and the default preferences' content log into this storage.
    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void clear() {
        SharedPreferences $this$clear$iv = getPreferences();
        SharedPreferences.Editor migrated = $this$clear$iv.edit();
        // This opens the prefixed file that migrate writes to.
        SharedPreferences pref_old = context.getSharedPreferences(context.getPackageName() + ".push_notification_pre_permission", 0);
        if (pref_old.contains("push_notification_pre_permission_raw")) {
            String value = pref_old.getString("push_notification_pre_permission_raw", "");
            migrated.putString("push_notification_pre_permission_raw", value == null ? "" : value);
        }
        // The content log comes from the app's default preferences file, not from the push files.
        SharedPreferences default_pref = PreferenceManager.getDefaultSharedPreferences(context);
        if (default_pref.contains("CustomContentLog")) {
            String value = default_pref.getString("CustomContentLog", "[]");
            // The key changes name here. A null read falls back to "[]", the same value used as
            // the read default.
            migrated.putString("received_push_notification_hash_list", value == null ? "[]" : value);
        }
        // Both copies are committed together in one apply, whether or not either key was found.
        migrated.apply();
    }

    public PushPrePermissionMigration(Context context, String name) {
        super(context, name);
    }
}
