/*
 * Wraps an AppStorages instance and exposes it unchanged through the read-only storage property.
 */
package app.preferences

import app.prefs.migration.AppStorages

class PreferencesHolder(preferencesStorages: AppStorages) {
    val storage: AppStorages = preferencesStorages
}
