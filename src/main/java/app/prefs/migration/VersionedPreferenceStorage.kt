/*
 * Base for a private SharedPreferences file, named after the app package plus the given name, that
 * stores a schema version; subclasses supply migrate and clear.
 */
package app.prefs.migration

import android.content.Context
import android.content.SharedPreferences

abstract class VersionedPreferenceStorage(context: Context, name: String) {
    @JvmField
    val context: Context = context

    /**
     * The lambda reads preferencesName, which is declared below. This works because the lambda
     * runs only on first access, after the constructor has assigned that name.
     */
    val preferencesLazy: Lazy<SharedPreferences> = lazy { context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE) }
    val preferencesName: String = context.packageName + "." + name
    val preferences: SharedPreferences
        get() = preferencesLazy.value

    val version: AppVersion
        get() {
            val prefs = preferences
            // A missing pref_version key, or a stored number that matches no AppVersion entry,
            // both give fallbackVersion, which is Version0.
            val versionNumber = prefs.getInt("pref_version", fallbackVersion.number)

            return AppVersion.entries.firstOrNull { version -> version.number == versionNumber } ?: fallbackVersion
        }

    abstract fun migrate()

    abstract fun clear()

    companion object {
        val latestVersion: AppVersion = AppVersion.Version2
        val fallbackVersion: AppVersion = AppVersion.Version0
    }
}
