package app.prefs.migration

/**
 * The user's action history (coach marks and tooltips seen, shown question ids, ...) in its own file: no older file
 * holds these keys, so, like the day-night file, its migrate and clear touch nothing.
 */
typealias UserActionDataStore = NoOpPreferenceMigration
