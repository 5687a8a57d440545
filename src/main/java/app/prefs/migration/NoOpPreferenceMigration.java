/*
 * A storage whose migrate and clear both do nothing, so running it changes no preferences file.
 */
package app.prefs.migration;

import android.content.Context;

public final class NoOpPreferenceMigration extends VersionedPreferenceStorage {
    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void migrate() {
    }

    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void clear() {
    }

    /**
     * Passes context and name straight to the base storage.
     */
    public NoOpPreferenceMigration(Context context, String name) {
        super(context, name);
    }
}
