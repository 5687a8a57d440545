/*
 * A storage whose migrate and clear are both empty, so running it changes no preferences file.
 */
package app.prefs.migration;

import android.content.Context;

public final class NoOpPreferenceMigrationAlt extends VersionedPreferenceStorage {
    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void migrate() {
    }

    @Override // app.prefs.migration.VersionedPreferenceStorage
    public final void clear() {
    }

    /**
     * Passes context and name unchanged to the base storage.
     */
    public NoOpPreferenceMigrationAlt(Context context, String name) {
        super(context, name);
    }
}
