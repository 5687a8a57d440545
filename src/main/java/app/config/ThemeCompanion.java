package app.config;

/**
 * The companion object of ThemeMode (ThemeMode.Companion). It has no members that callers use.
 */
public final class ThemeCompanion {
}
