package app.prefs.migration;

import android.content.Context;

/**
 * The linked-account (Google, au) status as SharedPreferences, under its own file name only: no older file holds
 * it, so migrate copies nothing, and the DataStore migration reads it from preferencesName.
 */
public final class UserLinkedAccountsStorage extends VersionedPreferenceStorage {
    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void migrate() {
    }

    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void clear() {
    }

    public UserLinkedAccountsStorage(Context context, String name) {
        super(context, name);
    }
}
