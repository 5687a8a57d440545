/*
 * Has no members; AppVersion exposes one shared instance as Companion.
 */
package app.prefs.migration;

public final class VersionCompanion {
}
