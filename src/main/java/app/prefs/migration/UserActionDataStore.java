package app.prefs.migration;

import android.content.Context;

/**
 * The user's action history (coach marks and tooltips seen, shown question ids, ...) as SharedPreferences, under
 * its own file name only: no older file holds these keys, so migrate copies nothing, and the DataStore migration
 * reads the keys from preferencesName.
 */
public final class UserActionDataStore extends VersionedPreferenceStorage {
    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void migrate() {
    }

    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void clear() {
    }

    public UserActionDataStore(Context context, String name) {
        super(context, name);
    }
}
